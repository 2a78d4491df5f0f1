// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigate {
	/** The path being followed; the stand-in never finds one itself. */
	public Object currentPath;

	public PathNavigate(EntityLiving entity, World world) {
	}

	public void func_75499_g() {
		this.currentPath = null;
	}
}
