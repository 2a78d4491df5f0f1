// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
	public ModelBase field_77045_g;

	public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
		super(renderManager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	/** No GL here: rotations, the texture bind and the model's draw calls. */
	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		float ageInTicks = entity.field_70173_aa + partialTicks;
		this.func_77043_a(entity, ageInTicks, entityYaw, partialTicks);
		if (this.func_180548_c(entity))
			this.field_77045_g.func_78088_a(entity, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F, 0.0625F);
	}

	protected void func_77043_a(T entity, float ageInTicks, float rotationYaw, float partialTicks) {
	}
}
