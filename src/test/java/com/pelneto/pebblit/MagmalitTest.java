/*
 * Tests the magmalit's per-tick behaviour in a fresh world. On dry ground with its afro set, one
 * tick must put a magma block just below it at y 63 and send flame particles. Ticking up to 3000
 * more times must clear the afro, after which the flames stop and the entity stays alive. If it is
 * spawned in water, the magmalit must instead be removed and replaced by one obsidianlit at its
 * position, with large smoke and the lava-extinguish sound as the only things sent and no magma
 * laid.
 */
package com.pelneto.pebblit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelneto.pebblit.entity.ObsidianlitEntity;
import com.pelneto.pebblit.init.PebblitModAttributes;
import com.pelneto.pebblit.init.PebblitModEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class MagmalitTest {
	@Test
	void aMagmalitOnDryGroundLaysMagmaAndFlamesUntilItLosesItsAfro() {
		ServerLevel level = Host.world();
		LivingEntity magmalit = Host.summon(level, PebblitModEntities.MAGMALIT.get());
		// The afro is set by hand so the magma and flame behaviour is tested in its afro state.
		magmalit.getAttribute(PebblitModAttributes.HAS_AFRO).setBaseValue(1);
		Host.tick(level, 1);
		assertEquals(Blocks.MAGMA_BLOCK, level.getBlockState(new BlockPos(0, 63, 0)).getBlock());
		assertTrue(level.sent.contains(ParticleTypes.FLAME));
		// The 3000-tick bound keeps the loop finite; if the afro is never cleared, the assert
		// after the loop fails.
		for (int tick = 0; tick < 3000 && magmalit.getAttributeValue(PebblitModAttributes.HAS_AFRO) == 1; tick++)
			level.tick();
		assertEquals(0.0, magmalit.getAttributeValue(PebblitModAttributes.HAS_AFRO));
		// Clearing the sent list first means the check below sees only what the next five ticks
		// send.
		level.sent.clear();
		Host.tick(level, 5);
		assertFalse(level.sent.contains(ParticleTypes.FLAME));
		assertFalse(magmalit.isRemoved());
	}

	@Test
	void inWaterItTurnsIntoAnObsidianlitInsteadOfLayingMagma() {
		ServerLevel level = Host.world();
		// Water fills the very block the magmalit is summoned into at y 64.
		level.setBlock(new BlockPos(0, 64, 0), Blocks.WATER.defaultBlockState(), 3);
		LivingEntity magmalit = Host.summon(level, PebblitModEntities.MAGMALIT.get());
		Host.tick(level, 1);
		assertTrue(magmalit.isRemoved());
		assertFalse(level.getEntities().contains(magmalit));
		List<ObsidianlitEntity> obsidianlits = level.getEntities().stream().filter(ObsidianlitEntity.class::isInstance).map(ObsidianlitEntity.class::cast).toList();
		assertEquals(1, obsidianlits.size());
		assertEquals(new BlockPos(0, 64, 0), obsidianlits.get(0).blockPosition());
		assertEquals(List.of(ParticleTypes.LARGE_SMOKE, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.lava.extinguish"))), level.sent);
		assertEquals(Blocks.AIR, level.getBlockState(new BlockPos(0, 63, 0)).getBlock());
	}
}
