// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.entity;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public boolean field_70122_E;
	public int field_70173_aa;
	public int field_71093_bK;
	public Random field_70146_Z = new Random();
	protected boolean field_70171_ac;
	protected EntityDataManager field_70180_af = new EntityDataManager();
	private final UUID entityUniqueID = UUID.randomUUID();
	private boolean sneaking;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(World worldIn) {
		this.field_70170_p = worldIn;
		this.func_70088_a();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	protected void func_70088_a() {
	}

	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
	}

	/**
	 * Only the coordinates change here, while the game's setPosition also moves the stored
	 * bounding box.
	 */
	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	/**
	 * The pitch is ignored here, while the game also stores the pitch modulo 360.
	 */
	protected void func_70101_b(float yaw, float pitch) {
		this.field_70177_z = yaw % 360.0F;
	}

	/** prev pos = pos and one tick more; living entities go on in onLivingUpdate. */
	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		++this.field_70173_aa;
	}

	public UUID func_110124_au() {
		return entityUniqueID;
	}

	/**
	 * This returns the simple class name, while the game gives the custom name or the translated
	 * entity name.
	 */
	public String func_70005_c_() {
		return getClass().getSimpleName();
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_70090_H() {
		return field_70171_ac;
	}

	public float func_70047_e() {
		return this.field_70131_O * 0.85F;
	}

	public double func_70033_W() {
		return 0.0D;
	}

	public double func_70042_X() {
		return this.field_70131_O * 0.75D;
	}

	public boolean func_70067_L() {
		return false;
	}

	/**
	 * The box is built fresh from the position and size on each call, while the game returns a box
	 * it stores.
	 */
	public AxisAlignedBB func_174813_aQ() {
		double w = this.field_70130_N / 2.0D;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
	}

	public boolean func_180431_b(DamageSource source) {
		return false;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_180430_e(float distance, float damageMultiplier) {
	}

	protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
	}

	protected void func_174815_a(EntityLivingBase attacker, Entity target) {
	}

	public EnumActionResult func_184199_a(EntityPlayer player, Vec3d vec, EnumHand hand) {
		return EnumActionResult.PASS;
	}

	public void func_70014_b(NBTTagCompound compound) {
	}

	public void func_70037_a(NBTTagCompound compound) {
	}

	/** Asks the providers that AttachCapabilitiesEvent attached. */
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		for (ICapabilityProvider provider : capabilities.values()) {
			if (provider.hasCapability(capability, facing))
				return provider.getCapability(capability, facing);
		}
		return null;
	}
}
