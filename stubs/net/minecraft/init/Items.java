// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151172_bF = new Item();
	public static final Item field_151034_e = new Item();
	public static final Item field_151153_ao = new Item();
	public static final Item field_151055_y = new Item();
}
