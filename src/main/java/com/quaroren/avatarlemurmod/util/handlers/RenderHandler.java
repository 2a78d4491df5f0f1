/*
 * Binds each lemur entity class to its renderer factory on the client. ClientProxy.preInit calls
 * registerEntityRenders.
 */
package com.quaroren.avatarlemurmod.util.handlers;

import com.quaroren.avatarlemurmod.entity.lemur.EntityAscendedFlyingLemur;
import com.quaroren.avatarlemurmod.entity.lemur.EntityFlyingLemur;
import com.quaroren.avatarlemurmod.entity.lemur.render.RenderAscendedMomo;
import com.quaroren.avatarlemurmod.entity.lemur.render.RenderMomo;

import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderHandler {

	public static void registerEntityRenders() {
		
		// A factory is passed instead of a renderer, so the renderer is built later, once the
		// registry supplies a RenderManager.
		RenderingRegistry.registerEntityRenderingHandler(EntityFlyingLemur.class, new RenderMomo.RenderFactory());
		RenderingRegistry.registerEntityRenderingHandler(EntityAscendedFlyingLemur.class, new RenderAscendedMomo.RenderFactory());
	
	}
	
}
