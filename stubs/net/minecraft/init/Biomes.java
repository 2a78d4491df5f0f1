// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;

public class Biomes {
	public static final Biome field_76782_w = new Biome();
	public static final Biome field_76792_x = new Biome();
	public static final Biome field_150574_L = new Biome();
	public static final Biome field_76772_c = new Biome();
}
