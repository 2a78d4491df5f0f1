// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Never starts: the stand-in has no pathfinding or targeting. */
public class EntityAIFollow extends EntityAIBase {
	public EntityAIFollow(EntityLiving entity, double speed, float stopDistance, float areaSize) {
	}
}
