/*
 * Loads the mod through Host.load on each side and checks what loading left behind. It covers the
 * proxy class chosen per side, the injected shoulder capability and the three lemur sounds. It
 * also covers the renderers and render manager, which must exist only on the client, and both
 * entity entries with their settings. Finally it checks the single spawn entry in three biomes
 * from Biomes, which field_76772_c lacks. assertLoaded holds the checks both sides share.
 */
package com.quaroren.avatarlemurmod;

import static org.junit.jupiter.api.Assertions.*;

import com.quaroren.avatarlemurmod.capabilitiesvanila.CapabilityPlayerShoulders;
import com.quaroren.avatarlemurmod.entity.lemur.EntityAscendedFlyingLemur;
import com.quaroren.avatarlemurmod.entity.lemur.EntityFlyingLemur;
import com.quaroren.avatarlemurmod.entity.lemur.Host;
import com.quaroren.avatarlemurmod.proxy.ClientProxy;
import com.quaroren.avatarlemurmod.proxy.CommonProxy;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.Test;

class ModLoadingTest {

	private static void assertLoaded(Class<?> proxy) {
		// Forge's @Mod.Instance must have put a Main in Main.instance, and the sided proxy must be
		// exactly the class passed in.
		assertSame(Main.instance.getClass(), Main.class);
		assertSame(proxy, Main.proxy.getClass());
		assertNotNull(CapabilityPlayerShoulders.PLAYER_SHOULDERS);
		// Each sound is looked up under "alm:entity.flyinglemur." plus its suffix, matching the
		// three names SoundsHandler registers. The suffix doubles as the failure message.
		for (String sound : Arrays.asList("ambient", "hurt", "death"))
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alm:entity.flyinglemur." + sound)), sound);
		// LemurEvent is registered once: a second registration would attach the shoulders twice and fail.
		assertNotNull(Host.player(new World(false)).getCapability(CapabilityPlayerShoulders.PLAYER_SHOULDERS, null));
	}

	@Test
	void loadsOnTheClientWithItsRenderers() {
		Host.load(Side.CLIENT);
		assertLoaded(ClientProxy.class);
		// On the client, render factories must exist for exactly the two lemur classes, no more
		// and no fewer.
		assertEquals(new HashSet<>(Arrays.asList(EntityFlyingLemur.class, EntityAscendedFlyingLemur.class)), RenderingRegistry.FACTORIES.keySet());
		assertNotNull(Loader.renderManager);
	}

	@Test
	void loadsOnADedicatedServerWithoutRenderers() {
		Host.load(Side.SERVER);
		assertLoaded(CommonProxy.class);
		// A dedicated server must register no factory and leave Loader.renderManager null.
		assertTrue(RenderingRegistry.FACTORIES.isEmpty());
		assertNull(Loader.renderManager);
	}

	@Test
	void registersBothLemursAndSpawnsOnlyTheFlyingOneInJungles() {
		Host.load(Side.SERVER);
		EntityEntry flying = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("alm:flying_lemur"));
		EntityEntry ascended = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("alm:ascended_flying_lemur"));
		// All seven values are compared as one list, so a failure shows them together. The list
		// holds the name, network id, both getEgg() fields, tracking range, update frequency and
		// the velocity flag.
		assertEquals(Arrays.asList("flying_lemur", 62, 0xFFF3D2, 0xD38911, 80, 3, false), Arrays.asList(flying.getName(), flying.networkId, flying.getEgg().field_75611_b, flying.getEgg().field_75612_c, flying.trackingRange, flying.updateFrequency, flying.sendsVelocityUpdates));
		assertEquals(Arrays.asList("ascended_flying_lemur", 60, 0xEFE8A8, 0xC97F07, 80, 3, false), Arrays.asList(ascended.getName(), ascended.networkId, ascended.getEgg().field_75611_b, ascended.getEgg().field_75612_c, ascended.trackingRange, ascended.updateFrequency, ascended.sendsVelocityUpdates));
		// newInstance must build the matching class, because Host.spawn and the example both cast
		// its result.
		assertTrue(flying.newInstance(new World(false)) instanceof EntityFlyingLemur);
		assertTrue(ascended.newInstance(new World(false)) instanceof EntityAscendedFlyingLemur);

		// Each of the three biomes must hold exactly one CREATURE entry: EntityFlyingLemur with
		// 500, 1 and 5. The ascended lemur never spawns there.
		for (Biome jungle : Arrays.asList(Biomes.field_76782_w, Biomes.field_76792_x, Biomes.field_150574_L)) {
			List<Biome.SpawnListEntry> spawns = jungle.func_76747_a(EnumCreatureType.CREATURE);
			assertEquals(1, spawns.size());
			Biome.SpawnListEntry spawn = spawns.get(0);
			assertEquals(Arrays.asList(EntityFlyingLemur.class, 500, 1, 5), Arrays.asList(spawn.field_76300_b, spawn.field_76292_a, spawn.field_76301_c, spawn.field_76299_d));
		}
		// field_76772_c must end up with no creature entries at all.
		assertTrue(Biomes.field_76772_c.func_76747_a(EnumCreatureType.CREATURE).isEmpty());
	}
}
