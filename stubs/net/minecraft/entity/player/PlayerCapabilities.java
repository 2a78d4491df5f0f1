// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75098_d;
}
