// Stand-in of the host (Minecraft 1.12.2 and Forge): plain state, not the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;

/** Blocks by position (air elsewhere), one light level, and what is sent to clients kept in lists. */
public class World {
	public final boolean field_72995_K;
	public int light = 15;
	public final List<Object[]> particles = new ArrayList<>();
	public final List<Byte> entityStates = new ArrayList<>();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public boolean func_72838_d(Entity entityIn) {
		return entities.add(entityIn);
	}

	public EntityPlayer func_152378_a(UUID uuid) {
		for (Entity e : entities) {
			if (e instanceof EntityPlayer && e.func_110124_au().equals(uuid))
				return (EntityPlayer) e;
		}
		return null;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
		return true;
	}

	public int func_175699_k(BlockPos pos) {
		return light;
	}

	/** Kept as { type, x, y, z }. */
	public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
		particles.add(new Object[] { particleType, x, y, z });
	}

	public void func_72960_a(Entity entityIn, byte state) {
		entityStates.add(state);
	}
}
