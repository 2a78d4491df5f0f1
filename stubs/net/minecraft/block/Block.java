// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block {
	private final IBlockState defaultState = () -> this;

	public final IBlockState func_176223_P() {
		return defaultState;
	}
}
