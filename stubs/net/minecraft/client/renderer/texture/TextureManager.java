// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

/** Reads each bound texture from the class path at assets/<namespace>/<path>. */
public class TextureManager {
	public ResourceLocation boundTexture;
	public BufferedImage boundImage;

	public void func_110577_a(ResourceLocation resource) {
		String path = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
		try (InputStream in = TextureManager.class.getClassLoader().getResourceAsStream(path)) {
			BufferedImage image = in == null ? null : ImageIO.read(in);
			if (image == null)
				throw new IllegalStateException("Missing or unreadable texture: " + path);
			this.boundTexture = resource;
			this.boundImage = image;
		} catch (IOException e) {
			throw new IllegalStateException("Missing or unreadable texture: " + path, e);
		}
	}
}
