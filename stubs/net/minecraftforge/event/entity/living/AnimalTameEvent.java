// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;

public class AnimalTameEvent extends LivingEvent {
	public AnimalTameEvent(EntityAnimal animal, EntityPlayer tamer) {
		super(animal);
	}

	@Override
	public boolean isCancelable() {
		return true;
	}
}
