/*
 * Builds two parts in the constructor and draws both on each render call, body then head, at the
 * given scale. The entity and pose arguments are not used.
 */
package com.quaroren.avatarlemurmod.entity.lemur.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Plain lemur model: a body and a head, on a 64 by 32 texture.
 */
@SideOnly(Side.CLIENT)
public class ModelLemur extends ModelBase {

	private final ModelRenderer body;
	private final ModelRenderer head;
	
	public ModelLemur() {
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		
		this.body = new ModelRenderer(this, 0, 0);
		this.body.func_78789_a(-2.0F, -3.0F, -2.0F, 4, 6, 4);
		this.body.func_78793_a(0.0F, 19.0F, 0.0F);
		
		// The head's texture starts at u 16 because the body box's unwrapped faces span 2 × (4 +
		// 4) = 16 pixels across. The head's own 16-pixel span ends at 32, inside the 64-pixel
		// width.
		this.head = new ModelRenderer(this, 16, 0);
		this.head.func_78789_a(-2.0F, -4.0F, -2.0F, 4, 4, 4);
		this.head.func_78793_a(0.0F, 16.0F, 0.0F);
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.body.func_78785_a(scale);
		this.head.func_78785_a(scale);
	}
	
}
