// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * This stub has only sound and entity registries; Forge's class also has blocks, items and more.
 */
public class ForgeRegistries {
	public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>();
	public static final Registry<EntityEntry> ENTITIES = new Registry<>();

	/** Stand-in's registry: entries by their registry names. */
	public static class Registry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
		public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

		@Override
		public void register(V value) {
			if (entries.putIfAbsent(value.getRegistryName(), value) != null)
				throw new IllegalStateException("Registry entry already registered: " + value.getRegistryName());
		}

		@Override
		public V getValue(ResourceLocation key) {
			return entries.get(key);
		}
	}
}
