// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
	private int inLove;

	public EntityAnimal(World worldIn) {
		super(worldIn);
	}

	/**
	 * Always false in this stub; the vanilla method accepts wheat.
	 */
	public boolean func_70877_b(ItemStack stack) {
		return false;
	}

	/** An adult not yet in love, fed its breeding item, falls in love. */
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// Unlike vanilla, a fed child is not aged up here, and inLove never counts down in this
		// stub.
		if (!stack.func_190926_b() && this.func_70877_b(stack) && this.func_70874_b() == 0 && this.inLove <= 0) {
			if (!player.field_71075_bZ.field_75098_d)
				stack.func_190918_g(1);
			this.func_146082_f(player);
			return true;
		}
		return super.func_184645_a(player, hand);
	}

	public void func_146082_f(EntityPlayer player) {
		this.inLove = 600;
		this.field_70170_p.func_72960_a(this, (byte) 18);
	}

	public boolean func_70880_s() {
		return this.inLove > 0;
	}

	public boolean func_70878_b(EntityAnimal otherAnimal) {
		return otherAnimal != this && otherAnimal.getClass() == this.getClass() && this.func_70880_s() && otherAnimal.func_70880_s();
	}

	/** Grass below and light above 8. */
	@Override
	public boolean func_70601_bi() {
		BlockPos pos = new BlockPos(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(func_174813_aQ().field_72338_b), MathHelper.func_76128_c(field_70161_v));
		return this.field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150349_c && this.field_70170_p.func_175699_k(pos) > 8 && super.func_70601_bi();
	}
}
