/*
 * Checks how both lemur classes are drawn and which sounds they use. The first test spawns each
 * class in both variants on a client world, finds its renderer through Loader.renderManager and
 * draws it once. It then reads which texture the TextureManager bound and how often each model box
 * was drawn. The second test compares each lemur's sound getters with the registered events. It
 * also checks that sounds.json names every event and that each .ogg file it refers to is on the
 * classpath.
 */
package com.quaroren.avatarlemurmod.entity.lemur;

import static org.junit.jupiter.api.Assertions.*;

import com.quaroren.avatarlemurmod.entity.lemur.model.ModelLemur;
import com.quaroren.avatarlemurmod.entity.lemur.render.RenderAscendedMomo;
import com.quaroren.avatarlemurmod.entity.lemur.render.RenderMomo;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.Test;

class RenderAndSoundTest {

	@Test
	void eachLemurIsDrawnWithTheTextureOfItsVariant() {
		Host.load(Side.CLIENT);
		World world = new World(true);
		TextureManager textures = Loader.renderManager.field_78724_e;
		for (String name : Arrays.asList("flying_lemur", "ascended_flying_lemur")) {
			for (int variant = 0; variant < 2; variant++) {
				EntityLiving lemur = Host.spawn(name, world);
				// setVariant is reached through each class separately, since each class declares
				// its own.
				if (lemur instanceof EntityFlyingLemur)
					((EntityFlyingLemur) lemur).setVariant(variant);
				else
					((EntityAscendedFlyingLemur) lemur).setVariant(variant);
				RenderLivingBase<EntityLiving> render = (RenderLivingBase<EntityLiving>) Loader.renderManager.<EntityLiving>func_78713_a(lemur);
				assertSame(name.startsWith("flying") ? RenderMomo.class : RenderAscendedMomo.class, render.getClass());
				// Both renderers must have a field_76989_e of 0.2 and use a ModelLemur.
				assertEquals(0.2F, render.field_76989_e);
				ModelLemur model = (ModelLemur) render.field_77045_g;
				assertFalse(model.field_78092_r.isEmpty());
				// The draw count of the first box is read before drawing, and every box must be
				// one higher afterwards. One draw call therefore renders each box exactly once,
				// which assumes all boxes start at the same count.
				int drawn = model.field_78092_r.get(0).timesRendered;

				render.func_76986_a(lemur, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
				// Variant 0 binds "textures/entity/lemur.png" and variant 1 binds "lemur2.png",
				// under the "alm" namespace, for both classes.
				assertEquals(new ResourceLocation("alm", variant == 0 ? "textures/entity/lemur.png" : "textures/entity/lemur2.png"), textures.boundTexture);
				assertNotNull(textures.boundImage);
				for (ModelRenderer box : model.field_78092_r)
					assertEquals(drawn + 1, box.timesRendered);
			}
		}
	}

	@Test
	void bothLemursPlayTheRegisteredSoundsWhoseFilesExist() throws Exception {
		Host.load(Side.SERVER);
		World world = new World(false);
		EntityFlyingLemur lemur = Host.spawn("flying_lemur", world);
		EntityAscendedFlyingLemur ascended = Host.spawn("ascended_flying_lemur", world);
		SoundEvent ambient = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alm:entity.flyinglemur.ambient"));
		SoundEvent hurt = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alm:entity.flyinglemur.hurt"));
		SoundEvent death = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alm:entity.flyinglemur.death"));
		// Both classes must return the same three events and a value of 1.75F. func_184601_bQ is
		// called with null here.
		assertEquals(Arrays.asList(ambient, hurt, death, 1.75F), Arrays.asList(lemur.func_184639_G(), lemur.func_184601_bQ(null), lemur.func_184615_bR(), lemur.func_70599_aP()));
		assertEquals(Arrays.asList(ambient, hurt, death, 1.75F), Arrays.asList(ascended.func_184639_G(), ascended.func_184601_bQ(null), ascended.func_184615_bR(), ascended.func_70599_aP()));
		assertNotNull(ambient);

		String json;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/alm/sounds.json"); Scanner s = new Scanner(in, "UTF-8")) {
			// The "\A" delimiter matches only at the start of input, so Scanner returns the whole
			// stream as one token.
			json = s.useDelimiter("\\A").next();
		}
		for (SoundEvent event : Arrays.asList(ambient, hurt, death))
			assertTrue(json.contains("\"" + event.getRegistryName().func_110623_a() + "\""), event.getRegistryName().toString());
		// Every quoted "alm:..." string in sounds.json is taken as a path under assets/alm/sounds
		// with ".ogg" added. Exactly three such paths must be found, each with an existing file.
		Matcher file = Pattern.compile("\"alm:([^\"]+)\"").matcher(json);
		int files = 0;
		for (; file.find(); files++)
			assertNotNull(getClass().getClassLoader().getResource("assets/alm/sounds/" + file.group(1) + ".ogg"), file.group(1));
		assertEquals(3, files);
	}
}
