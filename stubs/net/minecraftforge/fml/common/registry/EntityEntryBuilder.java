// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.Biome;

public final class EntityEntryBuilder<E extends Entity> {
	private Class<? extends E> entity;
	private String id, name;
	private int network, range, frequency, primary, secondary, weight, min, max;
	private boolean velocity, hasEgg;
	private EnumCreatureType spawnType;
	private Iterable<Biome> spawnBiomes;

	public static <E extends Entity> EntityEntryBuilder<E> create() {
		return new EntityEntryBuilder<>();
	}

	@SuppressWarnings("unchecked")
	public <T extends E> EntityEntryBuilder<T> entity(Class<T> entity) {
		this.entity = entity;
		return (EntityEntryBuilder<T>) this;
	}

	public EntityEntryBuilder<E> id(String id, int network) {
		this.id = id;
		this.network = network;
		return this;
	}

	public EntityEntryBuilder<E> name(String name) {
		this.name = name;
		return this;
	}

	public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) {
		this.range = range;
		this.frequency = updateFrequency;
		this.velocity = sendVelocityUpdates;
		return this;
	}

	public EntityEntryBuilder<E> egg(int primary, int secondary) {
		this.hasEgg = true;
		this.primary = primary;
		this.secondary = secondary;
		return this;
	}

	public EntityEntryBuilder<E> spawn(EnumCreatureType type, int weight, int min, int max, Iterable<Biome> biomes) {
		this.spawnType = type;
		this.weight = weight;
		this.min = min;
		this.max = max;
		this.spawnBiomes = biomes;
		return this;
	}

	/** The entry, named in the loading mod's namespace; a spawn is added to each biome's list. */
	@SuppressWarnings("unchecked")
	public EntityEntry build() {
		EntityEntry entry = new EntityEntry(entity, name).setRegistryName(id);
		entry.networkId = network;
		entry.trackingRange = range;
		entry.updateFrequency = frequency;
		entry.sendsVelocityUpdates = velocity;
		if (hasEgg)
			entry.egg = new EntityList.EntityEggInfo(entry.getRegistryName(), primary, secondary);
		if (spawnBiomes != null) {
			// This stub adds spawns to each biome while building; Forge adds them when the entry
			// is registered.
			for (Biome biome : spawnBiomes)
				biome.func_76747_a(spawnType).add(new Biome.SpawnListEntry((Class<? extends EntityLiving>) entity, weight, min, max));
		}
		return entry;
	}
}
