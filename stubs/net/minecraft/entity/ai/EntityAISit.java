// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

/** Makes a tamed entity sit while its sit order is set, and stand once it is cleared. */
public class EntityAISit extends EntityAIBase {
	private final EntityTameable tameable;
	private boolean isSitting;

	public EntityAISit(EntityTameable tameable) {
		this.tameable = tameable;
	}

	@Override
	public boolean func_75250_a() {
		return tameable.func_70909_n() && isSitting;
	}

	@Override
	public void func_75249_e() {
		tameable.func_70904_g(true);
	}

	@Override
	public void func_75251_c() {
		tameable.func_70904_g(false);
	}

	public void func_75270_a(boolean sitting) {
		this.isSitting = sitting;
	}
}
