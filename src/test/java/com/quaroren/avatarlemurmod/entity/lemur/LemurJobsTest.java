/*
 * Exercises one EntityFlyingLemur on a server-side world, adding an EntityAscendedFlyingLemur
 * wherever the two classes differ. The tests cover spawning, taming, feeding, the sit order,
 * breeding, anger, damage, saving, attributes, movement and partying. Chance is pinned by
 * replacing field_70146_Z with a Random whose nextInt always returns one value. Outcomes are read
 * from the world's latest status byte, the held stack's count and the entity's getters.
 */
package com.quaroren.avatarlemurmod.entity.lemur;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LemurJobsTest {

	private World world;
	private EntityPlayer player;
	private EntityFlyingLemur lemur;

	/**
	 * Runs before each test, so every test starts with the mod loaded on the server side and its
	 * own world, player and lemur.
	 */
	@BeforeEach
	void loadTheMod() {
		Host.load(Side.SERVER);
		world = new World(false);
		player = Host.player(world);
		lemur = Host.spawn("flying_lemur", world);
	}

	/**
	 * Puts a new stack of ten in the main hand and returns that same stack, so a test can count
	 * afterwards how many items a click used.
	 */
	private ItemStack hold(Item item) {
		ItemStack stack = new ItemStack(item, 10);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		return stack;
	}

	/** Every nextInt gives this value, so the 1 in 3 taming roll is chosen. */
	private static Random rolls(int value) {
		// Only nextInt(int) is overridden, so any other Random method still returns real random
		// values.
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return value;
			}
		};
	}

	private void tame(EntityFlyingLemur l) {
		l.func_193101_c(player);
	}

	private Byte lastStatus() {
		// Returns null when the world has recorded no status, which separates "no try at all" from
		// a failed try.
		return world.entityStates.isEmpty() ? null : world.entityStates.get(world.entityStates.size() - 1);
	}

	@Test
	void spawnsOverLeavesLogsAndGrassNotOverStoneOrDarkAir() {
		// The lemur stands at y 64, so whichever block is placed at y 63 lies directly under it.
		lemur.func_70107_b(0.5D, 64.0D, 0.5D);
		BlockPos below = new BlockPos(0, 63, 0);
		// Each block replaces the one before, so each block the test name lists must pass
		// func_70601_bi on its own.
		for (net.minecraft.block.Block block : new net.minecraft.block.Block[] { Blocks.field_150362_t, Blocks.field_150364_r, Blocks.field_150349_c }) {
			world.func_175656_a(below, block.func_176223_P());
			assertTrue(lemur.func_70601_bi());
		}
		world.func_175656_a(below, Blocks.field_150348_b.func_176223_P());
		assertFalse(lemur.func_70601_bi());
		// Over air the host's own rule wants grass below too.
		world.func_175656_a(below, Blocks.field_150350_a.func_176223_P());
		assertFalse(lemur.func_70601_bi());

		Set<Integer> variants = new HashSet<>();
		// The set must come out exactly {0, 1}. Every variant from func_180482_a(null, null) lies
		// in that range, and both appear within the forty spawns.
		for (int i = 0; i < 40; i++) {
			EntityFlyingLemur spawned = Host.spawn("flying_lemur", world);
			spawned.func_180482_a(null, null);
			variants.add(spawned.getVariant());
		}
		assertEquals(new HashSet<>(java.util.Arrays.asList(0, 1)), variants);
		assertFalse(lemur.func_70692_ba());
		assertEquals(8, lemur.func_70641_bl());
	}

	@Test
	void tamingRollsOneInThreeAndUsesOneItemATry() {
		ItemStack apples = hold(Items.field_151034_e);
		// With every roll at 1 the try fails. Status 6 is recorded, func_70909_n stays false, and
		// one apple is still used (10 → 9).
		lemur.field_70146_Z = rolls(1);
		assertTrue(Host.click(player, lemur));
		assertEquals(Byte.valueOf((byte) 6), lastStatus());
		assertFalse(lemur.func_70909_n());
		assertEquals(9, apples.func_190916_E());

		ItemStack golden = hold(Items.field_151153_ao);
		// Health is lowered to 12 first, so the check below shows that a successful try raises it
		// to 30, the same value the attribute test reads first.
		lemur.func_70606_j(12.0F);
		lemur.field_70146_Z = rolls(0);
		// With roll 0 the try succeeds. Status 7 is recorded, func_70902_q becomes this player,
		// and again only one item is used.
		assertTrue(Host.click(player, lemur));
		assertEquals(Byte.valueOf((byte) 7), lastStatus());
		assertTrue(lemur.func_70909_n());
		assertSame(player, lemur.func_70902_q());
		assertEquals(30.0F, lemur.func_110143_aJ());
		assertEquals(9, golden.func_190916_E());
		Host.tick(lemur, 1);
		assertTrue(lemur.func_70906_o(), "the sit order is set");
	}

	@Test
	void tamingIsRefusedByACancelledEventAnAngryLemurOrAnotherItem() {
		ItemStack carrots = hold(Items.field_151172_bF);
		lemur.field_70146_Z = rolls(0);
		// The flag that the message calls creative mode is set, so the try still runs (status 6)
		// while the carrot count stays at 10.
		player.field_71075_bZ.field_75098_d = true;
		// This listener cancels every AnimalTameEvent, so even roll 0, which tames in the test
		// above, leaves func_70909_n false.
		MinecraftForge.EVENT_BUS.register(new Object() {
			@SubscribeEvent
			public void cancel(AnimalTameEvent event) {
				event.setCanceled(true);
			}
		});
		Host.click(player, lemur);
		assertFalse(lemur.func_70909_n());
		assertEquals(Byte.valueOf((byte) 6), lastStatus());
		assertEquals(10, carrots.func_190916_E(), "none used in creative mode");

		// Once the flag is cleared, an angry lemur still takes no carrot, and the count stays at
		// 10.
		player.field_71075_bZ.field_75098_d = false;
		EntityFlyingLemur angry = Host.spawn("flying_lemur", world);
		angry.setAngry(true);
		Host.click(player, angry);
		assertEquals(10, carrots.func_190916_E());

		ItemStack sticks = hold(Items.field_151055_y);
		// Statuses are cleared first, so a null result shows that a stick starts no try at all
		// rather than matching an older byte.
		world.entityStates.clear();
		Host.click(player, lemur);
		assertEquals(10, sticks.func_190916_E());
		assertNull(lastStatus());

		// On World(true) the click still reports success and uses a carrot (10 → 9). No status is
		// recorded, so no roll ran on that side.
		World client = new World(true);
		EntityPlayer clientPlayer = Host.player(client);
		ItemStack clientCarrots = new ItemStack(Items.field_151172_bF, 10);
		clientPlayer.func_184611_a(EnumHand.MAIN_HAND, clientCarrots);
		EntityFlyingLemur seen = Host.spawn("flying_lemur", client);
		assertTrue(Host.click(clientPlayer, seen));
		assertEquals(9, clientCarrots.func_190916_E());
		assertTrue(client.entityStates.isEmpty(), "nothing rolled on the client");
	}

	@Test
	void feedingHealsATamedLemurAndTheOwnersClickTogglesTheSitOrder() {
		tame(lemur);
		ItemStack carrots = hold(Items.field_151172_bF);
		// Health is set to 25 out of 30. One carrot brings it back to 30 and leaves 9 in the
		// stack.
		lemur.func_70606_j(25.0F);
		assertTrue(Host.click(player, lemur));
		assertEquals(30.0F, lemur.func_110143_aJ());
		assertEquals(9, carrots.func_190916_E());

		// A target and a non-null path are planted first. After one owner click and a tick,
		// func_70906_o is true and both have been cleared.
		lemur.func_70624_b(player);
		lemur.func_70661_as().currentPath = new Object();
		Host.click(player, lemur);
		Host.tick(lemur, 1);
		assertTrue(lemur.func_70906_o());
		assertNull(lemur.func_70638_az());
		assertNull(lemur.func_70661_as().currentPath);
		// A second owner click with the same stick turns the order off again.
		Host.click(player, lemur);
		Host.tick(lemur, 1);
		assertFalse(lemur.func_70906_o());

		// Two clicks must leave the order unchanged: one with a golden apple, and one with a stick
		// from a second player who is not the owner.
		hold(Items.field_151153_ao);
		Host.click(player, lemur);
		Host.tick(lemur, 1);
		assertFalse(lemur.func_70906_o(), "a golden apple skips the toggle");
		hold(Items.field_151055_y);
		Host.click(Host.player(world), lemur);
		Host.tick(lemur, 1);
		assertFalse(lemur.func_70906_o(), "only the owner toggles");
	}

	@Test
	void aGoldenAppleBreedsTwoTamedLemursOfOneClass() {
		// A carrot fails func_70877_b before taming. After taming, a golden apple click makes
		// func_70880_s true and uses one apple.
		assertFalse(lemur.func_70877_b(new ItemStack(Items.field_151172_bF, 1)));
		tame(lemur);
		ItemStack golden = hold(Items.field_151153_ao);
		assertTrue(Host.click(player, lemur));
		assertTrue(lemur.func_70880_s());
		assertEquals(9, golden.func_190916_E());

		EntityFlyingLemur partner = Host.spawn("flying_lemur", world);
		partner.func_146082_f(player);
		// func_70878_b needs a partner that is tamed, not sitting and not the lemur itself. Each
		// check below changes exactly one of these.
		assertFalse(lemur.func_70878_b(partner), "untamed partner");
		tame(partner);
		assertTrue(lemur.func_70878_b(partner));
		assertFalse(lemur.func_70878_b(lemur));
		partner.func_70904_g(true);
		assertFalse(lemur.func_70878_b(partner), "sitting partner");

		// The ascended lemur is refused in both directions even though it is tamed and has been
		// given func_146082_f, so different classes never pair.
		EntityAscendedFlyingLemur ascended = Host.spawn("ascended_flying_lemur", world);
		ascended.func_193101_c(player);
		ascended.func_146082_f(player);
		assertFalse(lemur.func_70878_b(ascended));
		assertFalse(ascended.func_70878_b(lemur));

		// The child's tame state and owner follow the lemur the call is made on. The tamed lemur's
		// child is tamed with the player's id. The wild ascended lemur's child, despite its tamed
		// partner, is untamed and has no owner.
		EntityFlyingLemur child = (EntityFlyingLemur) lemur.func_90011_a(partner);
		assertTrue(child.func_70909_n());
		assertEquals(player.func_110124_au(), child.func_184753_b());
		assertTrue(((EntityAscendedFlyingLemur) ascended.func_90011_a(ascended)).func_70909_n());
		EntityAscendedFlyingLemur wild = Host.spawn("ascended_flying_lemur", world);
		EntityAscendedFlyingLemur wildChild = (EntityAscendedFlyingLemur) wild.func_90011_a(ascended);
		assertFalse(wildChild.func_70909_n());
		assertNull(wildChild.func_184753_b());
	}

	@Test
	void aTargetAngersOnlyAnUntamedLemurWhichThenRefusesALeash() {
		// Targeting the player makes the untamed lemur angry, and func_184652_a then refuses the
		// player. Setting a null target undoes both.
		lemur.func_70624_b(player);
		assertTrue(lemur.isAngry());
		assertFalse(lemur.func_184652_a(player));
		lemur.func_70624_b(null);
		assertFalse(lemur.isAngry());
		assertTrue(lemur.func_184652_a(player));

		// Once the lemur is tamed and sitting, the same target leaves it calm. Turning anger on
		// and off keeps both of those bits.
		tame(lemur);
		lemur.func_70904_g(true);
		lemur.func_70624_b(player);
		assertFalse(lemur.isAngry());
		lemur.setAngry(true);
		lemur.setAngry(false);
		assertTrue(lemur.func_70909_n() && lemur.func_70906_o(), "anger leaves the tamed and sitting bits");
	}

	@Test
	void attacksDealTwoAndOnlyTheAscendedLemurRefusesOrdinaryDamage() {
		// The attack succeeds and drops the player's health to 18, the "two" in the test name.
		assertTrue(lemur.func_70652_k(player));
		assertEquals(18.0F, player.func_110143_aJ());

		// The stick click and tick leave the lemur sitting, so the damage below can be shown to
		// clear the sit order.
		tame(lemur);
		hold(Items.field_151055_y);
		Host.click(player, lemur);
		Host.tick(lemur, 1);
		// The hit takes 30 − 5 = 25. The later func_180430_e(20, 1) call leaves that 25 as it is.
		assertTrue(lemur.func_70097_a(new DamageSource("generic"), 5.0F));
		Host.tick(lemur, 1);
		assertFalse(lemur.func_70906_o(), "damage clears the sit order");
		assertEquals(25.0F, lemur.func_110143_aJ());
		lemur.func_180430_e(20.0F, 1.0F);
		assertEquals(25.0F, lemur.func_110143_aJ());

		EntityAscendedFlyingLemur ascended = Host.spawn("ascended_flying_lemur", world);
		// The flying lemur's attack on the ascended lemur fails. The ascended lemur also refuses
		// ordinary player damage and takes nothing from func_180430_e(20, 1), so it stays at 30.
		assertFalse(lemur.func_70652_k(ascended));
		assertFalse(ascended.func_70097_a(DamageSource.func_76358_a(player), 5.0F));
		ascended.func_180430_e(20.0F, 1.0F);
		assertEquals(30.0F, ascended.func_110143_aJ());
		// With the player's flag set, and also with field_76380_i, each 5-point hit lands: 30 − 5
		// − 5 = 20.
		player.field_71075_bZ.field_75098_d = true;
		assertTrue(ascended.func_70097_a(DamageSource.func_76358_a(player), 5.0F));
		assertTrue(ascended.func_70097_a(DamageSource.field_76380_i, 5.0F));
		assertEquals(20.0F, ascended.func_110143_aJ());
	}

	@Test
	void savesAngerAndVariantTheAscendedLemurOnlyAnger() {
		lemur.setAngry(true);
		lemur.setVariant(1);
		NBTTagCompound saved = new NBTTagCompound();
		// Anger and variant both come back when func_70014_b's compound is read into a fresh lemur
		// with func_70037_a.
		lemur.func_70014_b(saved);
		EntityFlyingLemur loaded = Host.spawn("flying_lemur", world);
		loaded.func_70037_a(saved);
		assertTrue(loaded.isAngry());
		assertEquals(1, loaded.getVariant());

		EntityAscendedFlyingLemur ascended = Host.spawn("ascended_flying_lemur", world);
		ascended.setAngry(true);
		ascended.setVariant(1);
		NBTTagCompound ascendedSaved = new NBTTagCompound();
		ascended.func_70014_b(ascendedSaved);
		// The ascended lemur writes Angry, but its Variant key reads 0 despite setVariant(1), so
		// only anger carries over.
		assertTrue(ascendedSaved.func_74767_n("Angry"));
		assertEquals(0, ascendedSaved.func_74762_e("Variant"));

		// An empty compound resets both values to false and 0. setVariant clamps into 0 to 1, so 5
		// becomes 1 and −3 becomes 0.
		loaded.func_70037_a(new NBTTagCompound());
		assertFalse(loaded.isAngry());
		assertEquals(0, loaded.getVariant());
		loaded.setVariant(5);
		assertEquals(1, loaded.getVariant());
		loaded.setVariant(-3);
		assertEquals(0, loaded.getVariant());
	}

	@Test
	void attributesExperienceAndSize() {
		EntityAscendedFlyingLemur ascended = Host.spawn("ascended_flying_lemur", world);
		// Both classes share the five attribute values, a field_70728_aV of 200 and a
		// field_70131_O of 1. Only field_70130_N differs: 0.4 against 0.3.
		for (net.minecraft.entity.EntityLiving l : new net.minecraft.entity.EntityLiving[] { lemur, ascended }) {
			assertEquals(30.0D, l.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e());
			assertEquals(0.33D, l.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
			assertEquals(2.0D, l.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
			assertEquals(1.0D, l.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111126_e());
			assertEquals(2.0D, l.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
			assertEquals(200, l.field_70728_aV);
			assertEquals(1.0F, l.field_70131_O);
		}
		assertEquals(0.4F, lemur.field_70130_N);
		assertEquals(0.3F, ascended.field_70130_N);
	}

	@Test
	void fliesOrWalksByItsMoveHelperAndEyeHeight() {
		PathNavigateFlying navigator = (PathNavigateFlying) lemur.func_70661_as();
		assertFalse(navigator.canOpenDoors);
		assertTrue(navigator.canFloat && navigator.canEnterDoors);
		assertTrue(lemur.func_70605_aq() instanceof EntityFlyHelper);
		// The move helper alternates over time: fly helper at the start, plain EntityMoveHelper
		// after 100 ticks, fly helper after 200. The exact class is compared so that a subclass
		// cannot pass.
		Host.tick(lemur, 100);
		assertEquals(EntityMoveHelper.class, lemur.func_70605_aq().getClass());
		Host.tick(lemur, 100);
		assertTrue(lemur.func_70605_aq() instanceof EntityFlyHelper);
		Host.tick(lemur, 100);
		// After func_146082_f the lemur stays on the plain helper through another 100 ticks.
		lemur.func_146082_f(player);
		Host.tick(lemur, 100);
		assertEquals(EntityMoveHelper.class, lemur.func_70605_aq().getClass(), "in love it keeps walking");

		// After one tick, speed matches √(0.3² + 0.4²) = √0.25 = 0.5 from these two motion fields.
		lemur.field_70159_w = 0.3D;
		lemur.field_70179_y = 0.4D;
		Host.tick(lemur, 1);
		assertEquals(0.5D, lemur.speed, 1.0E-9D);

		// Eye height is 0.1 at first, 0.85 once field_70122_E is true, 0.55 after func_70873_a(-1)
		// and 0.65 after func_70904_g(true). Each step keeps the settings before it.
		assertEquals(0.1F, lemur.func_70047_e());
		lemur.field_70122_E = true;
		assertEquals(0.85F, lemur.func_70047_e());
		lemur.func_70873_a(-1);
		assertEquals(0.55F, lemur.func_70047_e());
		lemur.func_70904_g(true);
		assertEquals(0.65F, lemur.func_70047_e());
		assertEquals(20, lemur.func_70646_bf());
	}

	@Test
	void partiesOnlyBesideAJukebox() {
		BlockPos near = new BlockPos(2, 0, 2);
		// func_191987_a(near, true) turns partying on at once, but the next tick turns it off when
		// there is no jukebox at near.
		lemur.func_191987_a(near, true);
		assertTrue(lemur.isPartying());
		Host.tick(lemur, 1);
		assertFalse(lemur.isPartying(), "no jukebox there");

		world.func_175656_a(near, Blocks.field_150421_aI.func_176223_P());
		lemur.func_191987_a(near, true);
		Host.tick(lemur, 1);
		assertTrue(lemur.isPartying());
		// Moving the lemur to (4, 0, 5) is enough for the next tick to turn partying off again.
		lemur.func_70107_b(4.0D, 0.0D, 5.0D);
		Host.tick(lemur, 1);
		assertFalse(lemur.isPartying(), "too far from the jukebox");
	}
}
