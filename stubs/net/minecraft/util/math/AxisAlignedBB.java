// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.util.math;

public class AxisAlignedBB {
	public final double field_72338_b;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72338_b = Math.min(y1, y2);
	}
}
