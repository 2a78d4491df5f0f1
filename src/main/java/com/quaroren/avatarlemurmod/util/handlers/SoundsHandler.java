/*
 * Creates the three lemur sound events, registers each with Forge's SOUND_EVENTS registry and
 * keeps it in a static field. Those fields stay null until registerSounds has run.
 */
package com.quaroren.avatarlemurmod.util.handlers;

import com.quaroren.avatarlemurmod.util.Reference;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundsHandler {
	
	//LEMUR SOUNDS, named in assets/alm/sounds.json
	public static SoundEvent ENTITY_FLYINGLEMUR_AMBIENT, ENTITY_FLYINGLEMUR_HURT, ENTITY_FLYINGLEMUR_DEATH;
	
	public static void registerSounds() {
		
		ENTITY_FLYINGLEMUR_AMBIENT = registerSound("entity.flyinglemur.ambient");
		ENTITY_FLYINGLEMUR_HURT = registerSound("entity.flyinglemur.hurt");
		ENTITY_FLYINGLEMUR_DEATH = registerSound("entity.flyinglemur.death");
		
	}
	
	private static SoundEvent registerSound(String name) {
		// The event's own location is built with Reference.MOD_ID, while setRegistryName is given
		// the bare name.
		SoundEvent event = new SoundEvent(new ResourceLocation(Reference.MOD_ID, name));
		event.setRegistryName(name);
		ForgeRegistries.SOUND_EVENTS.register(event);
		return event;
	}
	
}
