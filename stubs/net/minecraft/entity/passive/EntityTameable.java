// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
	/** Bit 1 sitting, bit 4 tamed. */
	protected static final DataParameter<Byte> field_184755_bv = EntityDataManager.func_187226_a(EntityTameable.class, DataSerializers.field_187191_a);
	protected EntityAISit field_70911_d;
	/**
	 * A plain field here; vanilla syncs the owner id as a data parameter.
	 */
	private UUID ownerId;

	public EntityTameable(World worldIn) {
		super(worldIn);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(field_184755_bv, (byte) 0);
	}

	private void setFlag(int bit, boolean on) {
		byte b = this.field_70180_af.func_187225_a(field_184755_bv);
		this.field_70180_af.func_187227_b(field_184755_bv, (byte) (on ? b | bit : b & ~bit));
	}

	public boolean func_70909_n() {
		return (this.field_70180_af.func_187225_a(field_184755_bv) & 4) != 0;
	}

	public void func_70903_f(boolean tamed) {
		setFlag(4, tamed);
	}

	public boolean func_70906_o() {
		return (this.field_70180_af.func_187225_a(field_184755_bv) & 1) != 0;
	}

	public void func_70904_g(boolean sitting) {
		setFlag(1, sitting);
	}

	@Nullable
	public UUID func_184753_b() {
		return ownerId;
	}

	public void func_184754_b(@Nullable UUID uuid) {
		this.ownerId = uuid;
	}

	/** The world's player with the owner's id. */
	@Nullable
	public EntityLivingBase func_70902_q() {
		return ownerId == null ? null : this.field_70170_p.func_152378_a(ownerId);
	}

	public boolean func_152114_e(EntityLivingBase entityIn) {
		return entityIn == this.func_70902_q();
	}

	/**
	 * No tame-animal advancement trigger here, unlike vanilla.
	 */
	public void func_193101_c(EntityPlayer player) {
		this.func_70903_f(true);
		this.func_184754_b(player.func_110124_au());
	}

	/**
	 * Fixed point, zero speed; vanilla scatters them randomly.
	 */
	protected void func_70908_e(boolean play) {
		for (int i = 0; i < 7; ++i)
			this.field_70170_p.func_175688_a(play ? EnumParticleTypes.HEART : EnumParticleTypes.SMOKE_NORMAL, field_70165_t, field_70163_u + 0.5D, field_70161_v, 0.0D, 0.0D, 0.0D);
	}
}
