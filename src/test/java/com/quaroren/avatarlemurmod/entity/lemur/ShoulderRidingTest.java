/*
 * Checks that a flying lemur and an ascended flying lemur ride their owner's shoulders. Each test
 * drives them through Host click, tick and jump calls. It checks the lemur's own side flags
 * against the owner's PlayerShoulders capability, and the two must agree. Every test starts with a
 * sneaking owner, loaded on the client side, and one lemur of each kind given func_193101_c with
 * that owner. Riding turns the lemur's AI off and shrinks it to a tiny box that takes no
 * collisions. A jump drops every rider, and each lemur's next tick brings back its usual size and
 * AI.
 */
package com.quaroren.avatarlemurmod.entity.lemur;

import static org.junit.jupiter.api.Assertions.*;

import com.quaroren.avatarlemurmod.capabilitiesvanila.CapabilityPlayerShoulders;
import com.quaroren.avatarlemurmod.capabilitiesvanila.PlayerShoulders;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ShoulderRidingTest {

	private World world;
	private EntityPlayer owner;
	private PlayerShoulders shoulders;
	private EntityFlyingLemur lemur;
	private EntityAscendedFlyingLemur ascended;

	@BeforeEach
	void loadOnTheClient() {
		Host.load(Side.CLIENT);
		world = new World(false);
		owner = Host.player(world);
		// The owner sneaks by default because a shoulder click places nothing while the owner
		// stands, as the last test shows.
		owner.func_70095_a(true);
		shoulders = (PlayerShoulders) owner.getCapability(CapabilityPlayerShoulders.PLAYER_SHOULDERS, null);
		lemur = Host.spawn("flying_lemur", world);
		lemur.func_193101_c(owner);
		ascended = Host.spawn("ascended_flying_lemur", world);
		ascended.func_193101_c(owner);
	}

	@Test
	void aSneakRightClickPutsTheLemurOnTheRightShoulderWhereItFollowsItsOwner() {
		Host.click(owner, lemur);
		assertTrue(lemur.getRightShoulder() && shoulders.getRightShoulder());
		assertEquals(Arrays.asList(lemur), shoulders.getRiders());
		// func_175446_cd reports that the AI is switched off while the lemur rides.
		assertTrue(lemur.func_175446_cd());
		assertEquals(0.1F, lemur.field_70130_N);
		assertEquals(0.0F, lemur.field_70131_O);
		assertFalse(lemur.func_70067_L());
		// The 0.85 rule applied to a height of 0.0 would give 0, so a riding lemur must report its
		// 0.1 eye height some other way.
		assertEquals(0.1F, lemur.func_70047_e());

		owner.func_70107_b(10.0D, 64.0D, -3.0D);
		owner.field_70761_aq = 90.0F;
		Host.tick(lemur, 1);
		// A sneaking owner standing at y 64 puts the lemur at 66.15, and the lemur's yaw copies
		// the owner's field_70761_aq of 90.
		assertEquals(Arrays.asList(10.0D, 66.15D, -3.0D, 90.0F), Arrays.asList(lemur.field_70165_t, round(lemur.field_70163_u), lemur.field_70161_v, lemur.field_70177_z));
		owner.func_70095_a(false);
		Host.tick(lemur, 1);
		assertEquals(66.1D, round(lemur.field_70163_u), "0.45 above a standing owner's shoulder");

		owner.field_71093_bK = -1;
		owner.func_70107_b(50.0D, 70.0D, 50.0D);
		Host.tick(lemur, 1);
		assertEquals(10.0D, lemur.field_70165_t, "it does not follow into another dimension");
	}

	/**
	 * Rounds to three decimals so float noise cannot break exact equality: for example
	 * 66.15000000001 becomes 66150.00000001, which Math.round turns into 66150 and then 66.15.
	 */
	private static double round(double y) {
		return Math.round(y * 1000.0D) / 1000.0D;
	}

	@Test
	void aSecondLemurTakesTheFreeShoulderAndAThirdNone() {
		Host.click(owner, lemur);
		Host.click(owner, ascended);
		assertTrue(ascended.getLeftShoulder() && shoulders.getLeftShoulder());
		EntityFlyingLemur third = Host.spawn("flying_lemur", world);
		third.func_193101_c(owner);
		Host.click(owner, third);
		assertFalse(third.isLemurRiding());
		// Clicking a lemur that already rides keeps it on its side and leaves the order of riders
		// unchanged.
		Host.click(owner, lemur);
		assertTrue(lemur.getRightShoulder() && !lemur.getLeftShoulder());
		assertEquals(Arrays.asList(lemur, ascended), shoulders.getRiders());

		// With the first on the left, the second goes right.
		owner.func_70664_aZ();
		Host.click(owner, lemur);
		Host.click(owner, ascended);
		assertTrue(lemur.getLeftShoulder() && ascended.getRightShoulder());
	}

	@Test
	void aJumpTakesEveryLemurOffAndItsNextTickRestoresIt() {
		Host.click(owner, lemur);
		Host.click(owner, ascended);
		owner.func_70664_aZ();
		assertFalse(lemur.isLemurRiding() || ascended.isLemurRiding());
		assertTrue(shoulders.getRiders().isEmpty());
		assertFalse(shoulders.getRightShoulder() || shoulders.getLeftShoulder());
		// All eight particles are compared against the first lemur's y plus 0.5, so every one of
		// them shares that height.
		assertEquals(8, world.particles.size());
		for (Object[] particle : world.particles) {
			assertEquals(EnumParticleTypes.EXPLOSION_NORMAL, particle[0]);
			assertEquals(lemur.field_70163_u + 0.5D, (double) particle[2]);
		}

		Host.tick(lemur, 1);
		Host.tick(ascended, 1);
		for (net.minecraft.entity.EntityLiving l : Arrays.asList(lemur, ascended)) {
			// One tick after the jump, each lemur has a 0.4 by 1.0 box again, with its AI back on
			// and collisions back on.
			assertEquals(0.4F, l.field_70130_N);
			assertEquals(1.0F, l.field_70131_O);
			assertFalse(l.func_175446_cd());
			assertTrue(l.func_70067_L());
		}
		// A second tick runs before the sit check, so any sitting the click might have caused
		// would show by now.
		Host.tick(lemur, 1);
		Host.tick(ascended, 1);
		assertFalse(lemur.func_70906_o() || ascended.func_70906_o(), "the placing click does not also make it sit");
		Host.click(owner, lemur);
		assertTrue(lemur.getLeftShoulder(), "the next ride alternates side");
	}

	@Test
	void noShoulderWithoutSneakingForAnotherPlayerOrWhileLeashed() {
		owner.func_70095_a(false);
		Host.click(owner, lemur);
		EntityPlayer stranger = Host.player(world);
		stranger.func_70095_a(true);
		Host.click(stranger, lemur);
		owner.func_70095_a(true);
		lemur.func_110162_b(owner, true);
		Host.click(owner, lemur);
		// A single check covers all three clicks, since any click that placed the lemur would have
		// left it riding.
		assertFalse(lemur.isLemurRiding());
		assertTrue(shoulders.getRiders().isEmpty());
	}
}
