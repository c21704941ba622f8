/*
 * Handles a hit on an entity by a living source holding a main-hand item in the pickaxes tag: the
 * tool loses 5 durability, the entity takes 20 more damage, and 32 to 64 pebble items are dropped
 * at x, y, z. The pebble kind follows the hurt entity's class: PebblitEntity and
 * PebblitOriginalEntity drop plain pebbles, four other classes drop their own kind, and any other
 * class drops nothing.
 */
package com.pelneto.pebblit.procedures;

import com.pelneto.pebblit.entity.GoldlitEntity;
import com.pelneto.pebblit.entity.MagmalitEntity;
import com.pelneto.pebblit.entity.PebblitEntity;
import com.pelneto.pebblit.entity.PebblitOriginalEntity;
import com.pelneto.pebblit.entity.SandlitEntity;
import com.pelneto.pebblit.entity.UraniumlitEntity;
import com.pelneto.pebblit.init.PebblitModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PebblitEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-living source is tested as ItemStack.EMPTY, which never matches the tag, so only
		// living attackers holding a pickaxes-tagged item continue.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:pickaxes")))) {
			// Durability is taken from the main-hand stack only on a server level; the break
			// callback is empty.
			if (world instanceof ServerLevel _level)
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(5, _level, null, _stkprov -> {
				});
			// The extra 20 damage uses the player-attack damage type with no attacker entity
			// attached, and is dealt before any drops spawn.
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)), 20);
			// A class matching none of MagmalitEntity, UraniumlitEntity, SandlitEntity or
			// GoldlitEntity still takes the tool cost and damage but drops no items.
			if (!(entity instanceof PebblitEntity) && !(entity instanceof PebblitOriginalEntity)) {
				if ((entity instanceof MagmalitEntity)) {
					// The bound is redrawn on each check, so the loop ends at the first index at
					// or above a fresh draw; the count stays between 32 and 64 but leans low.
					for (int index0 = 0; index0 < Mth.nextInt(RandomSource.create(), 32, 64); index0++) {
						{
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PebblitModItems.MAGMA_PEBBLE.get()));
								// A 10-tick pickup delay keeps the drops from being collected the
								// instant they appear.
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
					}
				} else if ((entity instanceof UraniumlitEntity)) {
					for (int index1 = 0; index1 < Mth.nextInt(RandomSource.create(), 32, 64); index1++) {
						{
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PebblitModItems.URANIUM_PEBBLE.get()));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
					}
				} else if ((entity instanceof SandlitEntity)) {
					for (int index2 = 0; index2 < Mth.nextInt(RandomSource.create(), 32, 64); index2++) {
						{
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PebblitModItems.SAND_PEBBLE.get()));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
					}
				} else if ((entity instanceof GoldlitEntity)) {
					for (int index3 = 0; index3 < Mth.nextInt(RandomSource.create(), 32, 64); index3++) {
						{
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PebblitModItems.GOLD_PEBBLE.get()));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
					}
				}
			} else {
				// Same redrawn 32 to 64 loop as the other branches, dropping the plain pebble
				// item.
				for (int index4 = 0; index4 < Mth.nextInt(RandomSource.create(), 32, 64); index4++) {
					{
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PebblitModItems.PEBBLE.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
