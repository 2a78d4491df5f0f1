// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
	public final TextureManager field_78724_e = new TextureManager();
	private final Map<Class<? extends Entity>, Render<?>> renderers = new LinkedHashMap<>();

	/** Builds each registered renderer through its factory. */
	public RenderManager() {
		// Only renderers registered through a factory exist here, while the game's manager also
		// holds the renderers for vanilla entities.
		for (Map.Entry<Class<? extends Entity>, IRenderFactory<?>> e : RenderingRegistry.FACTORIES.entrySet())
			renderers.put(e.getKey(), e.getValue().createRenderFor(this));
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> func_78713_a(Entity entity) {
		for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
			if (renderers.containsKey(c))
				return (Render<T>) renderers.get(c);
		}
		return null;
	}
}
