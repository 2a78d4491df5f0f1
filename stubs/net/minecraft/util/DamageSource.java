// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
	/**
	 * No armor-bypass or creative flags here, unlike vanilla.
	 */
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	public static final DamageSource field_76379_h = new DamageSource("fall");

	public final String field_76373_n;
	private Entity trueSource;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob) {
		DamageSource source = new DamageSource("mob");
		source.trueSource = mob;
		return source;
	}

	@Nullable
	public Entity func_76346_g() {
		return trueSource;
	}
}
