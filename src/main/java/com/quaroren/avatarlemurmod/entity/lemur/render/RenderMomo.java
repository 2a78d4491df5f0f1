/*
 * Draws the ordinary flying lemur on the client. It mirrors RenderAscendedMomo, with the same
 * model, shadow size and texture paths, and differs only in entity type. RenderHandler registers
 * its nested factory during client preInit.
 */
package com.quaroren.avatarlemurmod.entity.lemur.render;

import com.quaroren.avatarlemurmod.entity.lemur.EntityFlyingLemur;
import com.quaroren.avatarlemurmod.entity.lemur.model.ModelLemur;
import com.quaroren.avatarlemurmod.util.Reference;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderMomo extends RenderLiving<EntityFlyingLemur> {

	/**
	 * Same paths as RenderAscendedMomo.TEXTURES. A variant of 0 picks lemur.png, 1 picks
	 * lemur2.png, and any other value fails on the array index.
	 */
	public static final ResourceLocation[] TEXTURES = new ResourceLocation[] {
		new ResourceLocation(Reference.MOD_ID, "textures/entity/lemur.png"),
		new ResourceLocation(Reference.MOD_ID, "textures/entity/lemur2.png")
	};
	
	public RenderMomo(RenderManager manager) {
		// Shadow size 0.2f, the same as the ascended renderer.
		super(manager, new ModelLemur(), 0.2f);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityFlyingLemur entity) {
		return TEXTURES[entity.getVariant()];
	}

	@Override
    protected void func_77043_a(EntityFlyingLemur entityLiving, float limbSwing, float rotationYaw, float partialTicks) {
		
		super.func_77043_a(entityLiving, limbSwing, rotationYaw, partialTicks);
	}
	
	public static class RenderFactory implements IRenderFactory<EntityFlyingLemur> {

		@Override
		public Render<? super EntityFlyingLemur> createRenderFor(RenderManager manager) {
			
			// Builds a new renderer each time the registry asks.
			return new RenderMomo(manager);
		}
		
	}
	
}
