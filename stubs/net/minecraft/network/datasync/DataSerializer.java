// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
}
