// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.client.model;

/** Keeps its boxes; rendering counts draw calls instead of drawing. */
public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e;
	public int boxes;
	public int timesRendered;

	public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
		model.field_78092_r.add(this);
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		this.boxes++;
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	public void func_78785_a(float scale) {
		this.timesRendered++;
	}
}
