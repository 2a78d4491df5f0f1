// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

/** Holds an entity's synced values; nothing is sent anywhere. */
public class EntityDataManager {
	private static int nextId;
	private final Map<DataParameter<?>, Object> values = new HashMap<>();

	public static <T> DataParameter<T> func_187226_a(Class<?> clazz, DataSerializer<T> serializer) {
		return new DataParameter<>(nextId++);
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (values.containsKey(key))
			throw new IllegalArgumentException("Duplicate id value for " + key);
		values.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Unregistered " + key);
		return (T) values.get(key);
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) {
		func_187225_a(key);
		values.put(key, value);
	}
}
