/*
 * Forge event listener for the player shoulders. It attaches a fresh
 * CapabilityPlayerShoulders.Provider to every EntityPlayer under the SHOULDERS key. When a player
 * jumps, it unseats each riding lemur of either class and plays that lemur's ride effect. It then
 * empties the player's rider list and clears both shoulder flags.
 */
package com.quaroren.avatarlemurmod.event;

import com.quaroren.avatarlemurmod.capabilitiesvanila.CapabilityPlayerShoulders;
import com.quaroren.avatarlemurmod.capabilitiesvanila.IPlayerShoulders;
import com.quaroren.avatarlemurmod.entity.lemur.EntityAscendedFlyingLemur;
import com.quaroren.avatarlemurmod.entity.lemur.EntityFlyingLemur;
import com.quaroren.avatarlemurmod.util.Reference;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Registered once by the proxy's init.
 */
public class LemurEvent {

	public static final ResourceLocation SHOULDERS = new ResourceLocation(Reference.MOD_ID, "shoulders");
	
	//EVERY PLAYER CARRIES THE SHOULDERS, the lemurs use them without a null check
	@SubscribeEvent
	public void attachCapability(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof EntityPlayer)
			event.addCapability(SHOULDERS, new CapabilityPlayerShoulders.Provider());
	}
	
	//THE LEMURS GET OFF WHEN THEIR PLAYER JUMPS, their size and AI come back on their next tick
	@SubscribeEvent
	public void onPlayerJump(LivingEvent.LivingJumpEvent event) {
		// Jumps by any other living entity leave every shoulder untouched.
		if (!(event.getEntityLiving() instanceof EntityPlayer))
			return;
		IPlayerShoulders shoulders = event.getEntityLiving().getCapability(CapabilityPlayerShoulders.PLAYER_SHOULDERS, null);
		for (Entity rider : shoulders.getRiders())
		{
			// Each lemur class needs its own cast and branch. Any other rider gets no call here
			// but is still dropped by the clear below.
			if (rider instanceof EntityFlyingLemur)
			{
				EntityFlyingLemur lemur = (EntityFlyingLemur) rider;
				lemur.setLeftShoulder(false);
				lemur.setRightShoulder(false);
				lemur.playRideEffect(true);
			}
			else if (rider instanceof EntityAscendedFlyingLemur)
			{
				EntityAscendedFlyingLemur lemur = (EntityAscendedFlyingLemur) rider;
				lemur.setLeftShoulder(false);
				lemur.setRightShoulder(false);
				lemur.playRideEffect(true);
			}
		}
		// The list is cleared after the loop, not inside it, so the for-each over getRiders()
		// never sees the list change under it. Otherwise ArrayList would throw a
		// ConcurrentModificationException.
		shoulders.getRiders().clear();
		shoulders.setRightShoulder(false);
		shoulders.setLeftShoulder(false);
	}
	
}
