/*
 * Client-side proxy that registers entity renderers in preInit and the LemurEvent handler in init.
 */
package com.quaroren.avatarlemurmod.proxy;

import com.quaroren.avatarlemurmod.event.LemurEvent;
import com.quaroren.avatarlemurmod.util.Reference;
import com.quaroren.avatarlemurmod.util.handlers.RenderHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

//CLIENT SIDE
@Mod.EventBusSubscriber(value=Side.CLIENT, modid=Reference.MOD_ID)
public class ClientProxy extends CommonProxy {

	@Override
	public void preInit(FMLPreInitializationEvent event) {
    	RenderHandler.registerEntityRenders();
    }
	
	/**
	 * Does not call super.init, so LemurEvent is registered only once. Adding a super call would
	 * register a second instance and make every handler fire twice.
	 */
	@Override
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new LemurEvent());
	}
	
}
