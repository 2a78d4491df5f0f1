/*
 * Base proxy whose init puts a LemurEvent on the Forge event bus. Its preInit and postInit do
 * nothing, and ClientProxy overrides preInit and init.
 */
package com.quaroren.avatarlemurmod.proxy;

import com.quaroren.avatarlemurmod.event.LemurEvent;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

//COMMON SIDE
public class CommonProxy {
		
	public void preInit(FMLPreInitializationEvent event) {
		
	}
	
	public void init(FMLInitializationEvent event) {
		// Registers a new instance on each call, so calling init twice registers two handlers.
		MinecraftForge.EVENT_BUS.register(new LemurEvent());
		
	}
	
	public void postInit(FMLPostInitializationEvent event) {
		
	}
	
}
