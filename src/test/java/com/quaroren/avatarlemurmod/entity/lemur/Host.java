package com.quaroren.avatarlemurmod.entity.lemur;

import com.quaroren.avatarlemurmod.Main;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** Does the host's part for the tests: loads the mod, makes worlds and entities, clicks. */
public class Host {
	public static void load(Side side) {
		try {
			Loader.load(Main.class, side);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static EntityPlayer player(World world) {
		EntityPlayer player = new EntityPlayer(world);
		world.func_72838_d(player);
		return player;
	}

	/** A lemur built by the registered entry, "flying_lemur" or "ascended_flying_lemur". */
	@SuppressWarnings("unchecked")
	public static <T extends EntityLiving> T spawn(String name, World world) {
		T lemur = (T) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("alm", name)).newInstance(world);
		world.func_72838_d(lemur);
		return lemur;
	}

	/** A right-click as the host does it: the interaction, then processInteract unless it was consumed. */
	public static boolean click(EntityPlayer player, EntityLiving lemur) {
		if (lemur.func_184199_a(player, null, EnumHand.MAIN_HAND) == EnumActionResult.SUCCESS)
			return true;
		if (lemur instanceof EntityFlyingLemur)
			return ((EntityFlyingLemur) lemur).func_184645_a(player, EnumHand.MAIN_HAND);
		return ((EntityAscendedFlyingLemur) lemur).func_184645_a(player, EnumHand.MAIN_HAND);
	}

	public static void tick(Entity entity, int ticks) {
		for (int i = 0; i < ticks; i++)
			entity.func_70071_h_();
	}
}
