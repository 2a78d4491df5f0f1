/*
 * Forge mod entry point. Forge fills instance and, for each side, the client or the common proxy.
 * It then calls preInit, init and postInit in that order. Each hands its event to the proxy, and
 * preInit also fills the registries and registers the shoulder capability.
 */
package com.quaroren.avatarlemurmod;

import com.quaroren.avatarlemurmod.capabilitiesvanila.CapabilityPlayerShoulders;
import com.quaroren.avatarlemurmod.proxy.CommonProxy;
import com.quaroren.avatarlemurmod.util.Reference;
import com.quaroren.avatarlemurmod.util.handlers.RegistryHandler;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = Reference.MOD_ID, name = Reference.NAME, version = Reference.VERSION, acceptedMinecraftVersions = Reference.ACCEPTED_VERSION)
public class Main {

	@Mod.Instance
	public static Main instance;
	
	@SidedProxy(clientSide = Reference.CLIENT_PROXY_CLASS, serverSide = Reference.COMMON_PROXY_CLASS)
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		proxy.preInit(event);
		// This runs after proxy.preInit, so the proxy has seen the event before the registries are
		// filled.
		RegistryHandler.preInitRegistries();
		// The players' shoulders must exist before any player is created.
		CapabilityPlayerShoulders.register();
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}
	
}
