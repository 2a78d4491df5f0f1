// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> tags = new HashMap<>();

	public void func_74757_a(String key, boolean value) {
		tags.put(key, value ? (byte) 1 : (byte) 0);
	}

	/**
	 * Only the stored type reads back; vanilla accepts any number.
	 */
	public boolean func_74767_n(String key) {
		return tags.get(key) instanceof Byte && (Byte) tags.get(key) != 0;
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public int func_74762_e(String key) {
		return tags.get(key) instanceof Integer ? (Integer) tags.get(key) : 0;
	}
}
