// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

/** Never starts: the stand-in has no pathfinding or targeting. */
public class EntityAIOwnerHurtTarget extends EntityAIBase {
	public EntityAIOwnerHurtTarget(EntityTameable tameable) {
	}
}
