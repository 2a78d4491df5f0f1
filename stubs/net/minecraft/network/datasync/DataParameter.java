// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.network.datasync;

public class DataParameter<T> {
	private final int id;

	public DataParameter(int id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "DataParameter " + id;
	}
}
