/*
 * Draws the ascended flying lemur on the client with the lemur model and a small shadow. It picks
 * one of two skins from the entity's variant. RenderHandler registers the nested factory, and the
 * registry later calls that factory with a RenderManager to build this renderer.
 */
package com.quaroren.avatarlemurmod.entity.lemur.render;

import com.quaroren.avatarlemurmod.entity.lemur.EntityAscendedFlyingLemur;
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
public class RenderAscendedMomo extends RenderLiving<EntityAscendedFlyingLemur> {

	/**
	 * Indexed by getVariant, so the variant must be 0 or 1. Any other value throws
	 * ArrayIndexOutOfBoundsException when the texture is looked up.
	 */
	public static final ResourceLocation[] TEXTURES = new ResourceLocation[] {
		new ResourceLocation(Reference.MOD_ID, "textures/entity/lemur.png"),
		new ResourceLocation(Reference.MOD_ID, "textures/entity/lemur2.png")
	};
	
	public RenderAscendedMomo(RenderManager manager) {
		// 0.2f is the shadow size passed to RenderLiving.
		super(manager, new ModelLemur(), 0.2f);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityAscendedFlyingLemur entity) {
		return TEXTURES[entity.getVariant()];
	}

	@Override
    protected void func_77043_a(EntityAscendedFlyingLemur entityLiving, float limbSwing, float rotationYaw, float partialTicks) {
		
		// Passes every argument to the parent unchanged, so rotation matches plain RenderLiving.
		super.func_77043_a(entityLiving, limbSwing, rotationYaw, partialTicks);
	}
	
	public static class RenderFactory implements IRenderFactory<EntityAscendedFlyingLemur> {

		@Override
		public Render<? super EntityAscendedFlyingLemur> createRenderFor(RenderManager manager) {
			
			return new RenderAscendedMomo(manager);
		}
		
	}
	
}
