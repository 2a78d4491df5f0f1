package com.quaroren.avatarlemurmod.capabilitiesvanila;

import java.util.List;

import net.minecraft.entity.Entity;

/**
 * The lemurs riding a player's shoulders, at most two, and which shoulders are taken.
 */
public interface IPlayerShoulders {

	List<Entity> getRiders();
	
	void addRiders(Entity rider);
	
	void setRightShoulder(boolean ride);
	
	void setLeftShoulder(boolean ride);
	
}
