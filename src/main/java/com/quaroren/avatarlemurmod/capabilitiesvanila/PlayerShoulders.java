/*
 * Default IPlayerShoulders that each player's provider holds: a list of riding entities and one
 * flag per shoulder. getRiders returns the list itself, not a copy, so LemurEvent's clear()
 * empties this object's riders. addRiders appends without any check.
 */
package com.quaroren.avatarlemurmod.capabilitiesvanila;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

//DEFAULT IMPLEMENTATION
public class PlayerShoulders implements IPlayerShoulders {

	private final List<Entity> riders = new ArrayList<Entity>();
	private boolean rightShoulder, leftShoulder;
	
	@Override
	public List<Entity> getRiders() {
		return riders;
	}

	@Override
	public void addRiders(Entity rider) {
		riders.add(rider);
	}

	@Override
	public void setRightShoulder(boolean ride) {
		this.rightShoulder = ride;
	}

	@Override
	public void setLeftShoulder(boolean ride) {
		this.leftShoulder = ride;
	}
	
	public boolean getRightShoulder() {
		return rightShoulder;
	}
	
	public boolean getLeftShoulder() {
		return leftShoulder;
	}
	
}
