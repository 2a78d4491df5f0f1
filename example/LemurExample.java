// Host-side example: does the host's part on the stand-in in stubs/ and drives one lemur as the game would.
import com.quaroren.avatarlemurmod.Main;
import com.quaroren.avatarlemurmod.entity.lemur.EntityFlyingLemur;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Drives one lemur through taming, shoulder riding and dismounting, and prints the observable
 * state after each step as a trace.
 */
public class LemurExample {
	public static void main(String[] args) throws Exception {
		// Loading on the client side makes Forge fill Main.proxy with the client proxy, whose
		// class name is printed next.
		Loader.load(Main.class, Side.CLIENT);
		System.out.println("Loaded alm on the client with " + Main.proxy.getClass().getSimpleName());

		World world = new World(false);
		EntityPlayer player = new EntityPlayer(world);
		world.func_72838_d(player);
		// The lemur comes from its registry entry, so the cast holds only while "alm:flying_lemur"
		// builds an EntityFlyingLemur.
		EntityFlyingLemur lemur = (EntityFlyingLemur) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("alm:flying_lemur")).newInstance(world);
		// Called with two nulls before the lemur joins the world. The printed variant comes from
		// this call.
		lemur.func_180482_a(null, null);
		world.func_72838_d(lemur);
		System.out.println("Spawned a flying lemur, variant " + lemur.getVariant() + ", health " + lemur.func_110143_aJ());

		ItemStack carrots = new ItemStack(Items.field_151172_bF, 64);
		player.func_184611_a(EnumHand.MAIN_HAND, carrots);
		// The loop has no upper bound and ends only when func_70909_n turns true. Each pass prints
		// the world's latest status byte.
		for (int tries = 1; !lemur.func_70909_n(); tries++) {
			rightClick(player, lemur);
			System.out.println("Carrot " + tries + ": status " + world.entityStates.get(world.entityStates.size() - 1) + (lemur.func_70909_n() ? ", tamed" : ", not yet") + "; carrots left " + carrots.func_190916_E());
		}

		// The flag is set for this one click and reset right after it.
		player.func_70095_a(true);
		rightClick(player, lemur);
		System.out.println("Sneak-right-click: right shoulder " + lemur.getRightShoulder() + ", AI off " + lemur.func_175446_cd() + ", size " + lemur.field_70130_N + " by " + lemur.field_70131_O);
		player.func_70095_a(false);
		player.func_70107_b(10.0D, 64.0D, -3.0D);
		player.func_70071_h_();
		lemur.func_70071_h_();
		System.out.printf("Tick: the player at (10, 64, -3), the lemur at (%.2f, %.2f, %.2f)%n", lemur.field_70165_t, lemur.field_70163_u, lemur.field_70161_v);

		// The count is taken before the jump, so the print shows only the particles the ride
		// effect added.
		int particles = world.particles.size();
		player.func_70664_aZ();
		System.out.println("Jump: right shoulder " + lemur.getRightShoulder() + ", ride effect particles " + (world.particles.size() - particles));
		// The jump handler only clears the shoulder flags. This tick is where riding, AI, size and
		// collision are printed again.
		lemur.func_70071_h_();
		System.out.println("Tick: riding " + lemur.isLemurRiding() + ", AI off " + lemur.func_175446_cd() + ", size " + lemur.field_70130_N + " by " + lemur.field_70131_O + ", collidable " + lemur.func_70067_L());
	}

	private static void rightClick(EntityPlayer player, EntityFlyingLemur lemur) {
		// func_184645_a runs only when func_184199_a did not return SUCCESS, the same order
		// Host.click uses.
		if (lemur.func_184199_a(player, null, EnumHand.MAIN_HAND) != EnumActionResult.SUCCESS)
			lemur.func_184645_a(player, EnumHand.MAIN_HAND);
	}
}
