// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraftforge.common;

import java.util.Set;

import com.google.common.collect.ImmutableSet;

import net.minecraft.init.Biomes;
import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	public static Set<Biome> getBiomes(Type type) {
		return ImmutableSet.of(Biomes.field_76782_w, Biomes.field_76792_x, Biomes.field_150574_L);
	}

	public enum Type {
		JUNGLE
	}
}
