// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	public int field_70728_aV;
	protected EntityMoveHelper field_70765_h;
	protected PathNavigate field_70699_by;
	private EntityLivingBase attackTarget;
	private boolean noAI;
	private Entity leashHolder;

	public EntityLiving(World worldIn) {
		super(worldIn);
		this.field_70765_h = new EntityMoveHelper(this);
		this.field_70699_by = this.func_175447_b(worldIn);
		this.func_184651_r();
	}

	protected void func_184651_r() {
	}

	protected PathNavigate func_175447_b(World worldIn) {
		return new PathNavigate(this, worldIn);
	}

	/** The AI tasks run on the server while the AI is on, then the entity moves. */
	@Override
	public void func_70636_d() {
		if (!this.field_70170_p.field_72995_K && !this.noAI) {
			this.field_70715_bh.func_75774_a();
			this.field_70714_bg.func_75774_a();
		}
		super.func_70636_d();
	}

	public EntityMoveHelper func_70605_aq() {
		return field_70765_h;
	}

	public PathNavigate func_70661_as() {
		return field_70699_by;
	}

	public void func_94061_f(boolean disable) {
		this.noAI = disable;
	}

	public boolean func_175446_cd() {
		return noAI;
	}

	public boolean func_110167_bD() {
		return leashHolder != null;
	}

	/**
	 * The notification flag is ignored, while the game sends an attach packet from the server when
	 * it is set.
	 */
	public void func_110162_b(Entity entityIn, boolean sendAttachNotification) {
		this.leashHolder = entityIn;
	}

	/**
	 * Only the leash is checked here, while the game also refuses monsters.
	 */
	public boolean func_184652_a(EntityPlayer player) {
		return !this.func_110167_bD();
	}

	@Nullable
	public EntityLivingBase func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(@Nullable EntityLivingBase entitylivingbaseIn) {
		this.attackTarget = entitylivingbaseIn;
	}

	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	/**
	 * This is a fixed true, while the game checks the block below the entity.
	 */
	public boolean func_70601_bi() {
		return true;
	}

	public int func_70641_bl() {
		return 4;
	}

	public int func_70646_bf() {
		return 40;
	}

	protected boolean func_70692_ba() {
		return true;
	}

	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		return livingdata;
	}

	@Nullable
	protected SoundEvent func_184639_G() {
		return null;
	}
}
