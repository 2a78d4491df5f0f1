// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EntityAITasks {
	private final List<EntityAIBase> tasks = new ArrayList<>();
	private final Set<EntityAIBase> running = new HashSet<>();

	public void func_75776_a(int priority, EntityAIBase task) {
		tasks.add(task);
	}

	/** Starts each task that should run and resets each running one that should not. */
	public void func_75774_a() {
		for (EntityAIBase task : tasks) {
			boolean run = task.func_75250_a();
			if (run && running.add(task))
				task.func_75249_e();
			else if (!run && running.remove(task))
				task.func_75251_c();
		}
	}
}
