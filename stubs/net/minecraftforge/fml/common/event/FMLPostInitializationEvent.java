// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
