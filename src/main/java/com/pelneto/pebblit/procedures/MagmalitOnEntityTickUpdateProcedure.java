/*
 * Given an entity and its position, emits flame particles when HAS_AFRO is 1 and, with a 1-in-150
 * chance, calls MagmalitResetAfroProcedure. When the position holds water, it spawns an
 * OBSIDIANLIT at a random yaw, discards the calling entity, and sends smoke and the
 * lava-extinguish sound; otherwise it places a magma block one below. Block and entity changes
 * happen only server-side.
 */
package com.pelneto.pebblit.procedures;

import com.pelneto.pebblit.init.PebblitModAttributes;
import com.pelneto.pebblit.init.PebblitModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class MagmalitOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(PebblitModAttributes.HAS_AFRO) ? _livEnt.getAttribute(PebblitModAttributes.HAS_AFRO).getValue() : 0) == 1) {
			// Mth.nextInt is inclusive at both ends, so 1 comes up with chance 1/150 per call; a
			// fresh RandomSource is created on each call instead of using the level's.
			if (Mth.nextInt(RandomSource.create(), 1, 150) == 1)
				MagmalitResetAfroProcedure.execute(world, x, y, z, entity);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FLAME, x, y + 0.7, z, 3, 0.2, 0.2, 0.2, 0.01);
		}
		// The fluid state at the feet position is turned into its block and compared to
		// Blocks.WATER, so flowing water matches as well as source blocks.
		if (world.getFluidState(BlockPos.containing(x, y, z)).createLegacyBlock().getBlock() == Blocks.WATER) {
			{
				if (world instanceof ServerLevel _level) {
					// Spawned 0.7 above the given position; spawn can return null, which the
					// following check guards before setting the random yaw from 0 to 360 degrees.
					Entity entityToSpawn = PebblitModEntities.OBSIDIANLIT.get().spawn(_level, BlockPos.containing(x, y + 0.7, z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			}
			// The caller is removed only on the server; the particles and sound that follow use
			// the passed x, y, z rather than the discarded entity.
			if (!entity.level().isClientSide())
				entity.discard();
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.LARGE_SMOKE, x, y + 0.5, z, 30, 0.2, 0.2, 0.2, 0.01);
			if (!world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Passing null as the player sends the sound to every nearby player rather
					// than skipping one.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.lava.extinguish")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.lava.extinguish")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		} else {
			// UPDATE_ALL updates neighbours and clients; whatever block sits one below is replaced
			// on every call, air included.
			if (!world.isClientSide())
				world.setBlock(BlockPos.containing(x, y - 1, z), Blocks.MAGMA_BLOCK.defaultBlockState(), Block.UPDATE_ALL);
		}
	}
}
