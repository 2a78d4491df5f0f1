// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.network.datasync;

public class DataSerializers {
	public static final DataSerializer<Byte> field_187191_a = new DataSerializer<Byte>() {};
	public static final DataSerializer<Integer> field_187192_b = new DataSerializer<Integer>() {};
}
