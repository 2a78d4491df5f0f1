package com.quaroren.avatarlemurmod.capabilitiesvanila;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class CapabilityPlayerShoulders {

	/**
	 * Filled by Forge once register runs.
	 */
	@CapabilityInject(IPlayerShoulders.class)
	public static Capability<IPlayerShoulders> PLAYER_SHOULDERS;
	
	//WHEN CALLED PRE INITIALIZATION
	public static void register() {
		CapabilityManager.INSTANCE.register(IPlayerShoulders.class, new Storage(), PlayerShoulders::new);
	}
	
	/**
	 * The lemurs do not save their shoulder state, so nothing is written or read.
	 */
	public static class Storage implements Capability.IStorage<IPlayerShoulders> {

		@Override
		public NBTBase writeNBT(Capability<IPlayerShoulders> capability, IPlayerShoulders instance, EnumFacing side) {
			return null;
		}

		@Override
		public void readNBT(Capability<IPlayerShoulders> capability, IPlayerShoulders instance, EnumFacing side, NBTBase nbt) {
			
		}
		
	}
	
	/**
	 * Attached to every player by LemurEvent, each with its own shoulders.
	 */
	public static class Provider implements ICapabilityProvider {

		private final IPlayerShoulders shoulders = PLAYER_SHOULDERS.getDefaultInstance();
		
		@Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
			return capability == PLAYER_SHOULDERS;
		}

		@Override
		public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
			return capability == PLAYER_SHOULDERS ? PLAYER_SHOULDERS.<T>cast(shoulders) : null;
		}
		
	}
	
}
