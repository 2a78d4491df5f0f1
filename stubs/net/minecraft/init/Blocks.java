// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;

public class Blocks {
	public static final Block field_150350_a = new Block();
	public static final Block field_150349_c = new Block();
	public static final Block field_150421_aI = new Block();
	public static final Block field_150348_b = new Block();
	public static final BlockLeaves field_150362_t = new BlockLeaves();
	public static final BlockLog field_150364_r = new BlockLog();
}
