// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

/** Never starts: the stand-in has no pathfinding or targeting. */
public class EntityAIFollowOwner extends EntityAIBase {
	public EntityAIFollowOwner(EntityTameable tameable, double speed, float minDist, float maxDist) {
	}
}
