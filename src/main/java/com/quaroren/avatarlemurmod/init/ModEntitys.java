/*
 * Registers both lemur entities with Forge when the entity registry event fires. Each gets a
 * network id, tracking settings and a spawn egg, and only the ordinary flying lemur gets a natural
 * spawn rule.
 */
package com.quaroren.avatarlemurmod.init;

import com.quaroren.avatarlemurmod.entity.lemur.EntityAscendedFlyingLemur;
import com.quaroren.avatarlemurmod.entity.lemur.EntityFlyingLemur;
import com.quaroren.avatarlemurmod.util.Reference;

import javax.annotation.Nonnull;

import net.minecraft.entity.EnumCreatureType;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

@Mod.EventBusSubscriber(modid=Reference.MOD_ID)
public class ModEntitys {
	
	@SubscribeEvent
	public static void onRegisterEntitiesEvent(@Nonnull final RegistryEvent.Register<EntityEntry> event) {
		// Network ids 60 and 62 must stay unique within the mod. tracker(80, 3, false) tracks
		// within 80 blocks, updates every 3 ticks and sends no velocity. The spawn rule has weight
		// 500 and groups of 1 to 5 in jungle biomes.
		event.getRegistry().registerAll(
			EntityEntryBuilder.create().entity(EntityAscendedFlyingLemur.class).id("ascended_flying_lemur", 60)
			.name("ascended_flying_lemur").tracker(80, 3, false).egg(0xEFE8A8, 0xC97F07).build(),
			EntityEntryBuilder.create().entity(EntityFlyingLemur.class).id("flying_lemur", 62)
			.spawn(EnumCreatureType.CREATURE, 500, 1, 5, BiomeDictionary.getBiomes(BiomeDictionary.Type.JUNGLE))
			.name("flying_lemur").tracker(80, 3, false).egg(0xFFF3D2, 0xD38911).build());
	}
	
}
