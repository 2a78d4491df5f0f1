// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.common.Loader;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	/** Fills every @CapabilityInject(type) field of the loaded mod's classes. */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> cap = new Capability<>(factory);
		for (Class<?> cls : Loader.modClasses) {
			for (Field f : cls.getDeclaredFields()) {
				CapabilityInject inject = f.getAnnotation(CapabilityInject.class);
				if (inject != null && inject.value() == type) {
					try {
						f.setAccessible(true);
						f.set(null, cap);
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
