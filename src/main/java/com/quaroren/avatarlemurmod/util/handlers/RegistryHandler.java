/*
 * Provides a pre-initialization hook whose only step registers the mod's sounds.
 */
package com.quaroren.avatarlemurmod.util.handlers;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RegistryHandler {
	
	//WHEN CALLED PRE INITIALIZATION
	public static void preInitRegistries() {
		
		SoundsHandler.registerSounds();
		
	}
	
}
