// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
	Block func_177230_c();
}
