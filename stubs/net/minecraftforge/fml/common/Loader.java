// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** Loads one mod as Forge does, for one side, in a new game. */
public class Loader {
	/** The mod being loaded: bare registry names get its id as their namespace. */
	public static String activeModId;
	/** The mod's classes, read from the folder that holds its @Mod class. */
	public static List<Class<?>> modClasses = new ArrayList<>();
	/** Exists on the client once the mod is loaded. */
	public static RenderManager renderManager;

	/**
	 * Unlike Forge, each call wipes the bus, both registries, render factories and creature spawn
	 * lists, so every load starts from an empty game.
	 */
	public static Object load(Class<?> modClass, Side side) throws Exception {
		MinecraftForge.EVENT_BUS.clear();
		ForgeRegistries.SOUND_EVENTS.entries.clear();
		ForgeRegistries.ENTITIES.entries.clear();
		RenderingRegistry.FACTORIES.clear();
		for (Biome biome : Biome.ALL)
			biome.func_76747_a(EnumCreatureType.CREATURE).clear();
		renderManager = null;

		activeModId = modClass.getAnnotation(Mod.class).modid();
		modClasses = scan(modClass);
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field f : modClass.getDeclaredFields()) {
			f.setAccessible(true);
			if (f.isAnnotationPresent(Mod.Instance.class))
				f.set(null, mod);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null)
				f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
		}
		for (Class<?> cls : modClasses) {
			Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub != null && Arrays.asList(sub.value()).contains(side) && (sub.modid().isEmpty() || sub.modid().equals(activeModId)))
				MinecraftForge.EVENT_BUS.register(cls);
		}
		handle(mod, new FMLPreInitializationEvent());
		// Only the entity registry event is posted; Forge posts one for every registry, sounds
		// included.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(EntityEntry.class, ForgeRegistries.ENTITIES));
		handle(mod, new FMLInitializationEvent());
		handle(mod, new FMLPostInitializationEvent());
		if (side == Side.CLIENT)
			renderManager = new RenderManager();
		return mod;
	}

	private static void handle(Object mod, Object event) throws Exception {
		for (Method m : mod.getClass().getDeclaredMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
				m.setAccessible(true);
				m.invoke(mod, event);
			}
		}
	}

	private static List<Class<?>> scan(Class<?> modClass) throws Exception {
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		// Only classes under the mod class's package folder are found, where Forge scans the whole
		// mod source.
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
			for (Path p : files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
				String name = root.relativize(p).toString().replace('\\', '/').replace('/', '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, modClass.getClassLoader()));
			}
		}
		return classes;
	}
}
