/*
 * Checks what a player's hit does to pebblit-family mobs. An iron pickaxe hit must cost the
 * pickaxe 5 durability and the mob 21 health, 1 plus 20 extra. It must also scatter 32 to 64
 * pebble items at the mob's block, and these stay unpickable for exactly 10 ticks. Each kind drops
 * only its own pebble, and the obsidianlit drops none. A sword hit must be an ordinary 1-point
 * player attack with no drops, no tool wear and no death.
 */
package com.pelneto.pebblit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelneto.pebblit.init.PebblitModEntities;
import com.pelneto.pebblit.init.PebblitModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class PebblitEntityIsHurtTest {
	/**
	 * Every item entity in the world counts as a drop, which holds because each test starts from a
	 * fresh world.
	 */
	private static List<ItemEntity> drops(ServerLevel level) {
		return level.getEntities().stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
	}

	/**
	 * The player is never added to the level; only the held stack matters for the hit.
	 */
	private static ServerPlayer holding(ServerLevel level, ItemStack stack) {
		ServerPlayer player = new ServerPlayer(level);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return player;
	}

	@Test
	void aPickaxeHitCostsThePickaxeFiveDealsTwentyMoreAndDropsPebbles() {
		ServerLevel level = Host.world();
		LivingEntity pebblit = Host.summon(level, PebblitModEntities.PEBBLIT.get());
		ItemStack pickaxe = new ItemStack(Items.IRON_PICKAXE);
		holding(level, pickaxe).attack(pebblit);
		assertEquals(5, pickaxe.getDamageValue());
		// Worked number: a mob with 40 max health ends at 40 - 1 - 20 = 19.
		assertEquals(pebblit.getMaxHealth() - 1 - 20, pebblit.getHealth());
		List<ItemEntity> drops = drops(level);
		assertTrue(drops.size() >= 32 && drops.size() <= 64, drops.size() + " drops");
		for (ItemEntity drop : drops) {
			assertTrue(drop.getItem().is(PebblitModItems.PEBBLE.get()));
			assertEquals(pebblit.blockPosition(), drop.blockPosition());
		}
		// After 9 ticks every drop still has its pickup delay; the 10th tick must clear it on all
		// of them.
		Host.tick(level, 9);
		assertTrue(drops.stream().allMatch(ItemEntity::hasPickUpDelay));
		Host.tick(level, 1);
		assertTrue(drops.stream().noneMatch(ItemEntity::hasPickUpDelay));
	}

	@Test
	void eachKindDropsItsOwnPebblesAndAnObsidianlitNone() {
		Map<EntityType<? extends LivingEntity>, List<Item>> kinds = Map.of(PebblitModEntities.MAGMALIT.get(), List.of(PebblitModItems.MAGMA_PEBBLE.get()),
				PebblitModEntities.URANIUMLIT.get(), List.of(PebblitModItems.URANIUM_PEBBLE.get()), PebblitModEntities.SANDLIT.get(), List.of(PebblitModItems.SAND_PEBBLE.get()),
				PebblitModEntities.GOLDLIT.get(), List.of(PebblitModItems.GOLD_PEBBLE.get()), PebblitModEntities.PEBBLIT_ORIGINAL.get(), List.of(PebblitModItems.PEBBLE.get()),
				PebblitModEntities.OBSIDIANLIT.get(), List.of());
		// Each kind gets its own fresh world, so drops from one kind cannot leak into the next
		// kind's check.
		kinds.forEach((type, pebbles) -> {
			ServerLevel level = Host.world();
			LivingEntity creature = Host.summon(level, type);
			holding(level, new ItemStack(Items.IRON_PICKAXE)).attack(creature);
			assertEquals(creature.getMaxHealth() - 21, creature.getHealth());
			// distinct() reduces the drops to the kinds of item dropped, and the description id
			// names the failing kind in the message.
			assertEquals(pebbles, drops(level).stream().map(drop -> drop.getItem().getItem()).distinct().toList(), type.getDescriptionId());
		});
	}

	@Test
	void aHitWithoutAPickaxeIsAPlainHit() {
		ServerLevel level = Host.world();
		LivingEntity pebblit = Host.summon(level, PebblitModEntities.PEBBLIT.get());
		ItemStack sword = new ItemStack(Items.IRON_SWORD);
		ServerPlayer player = holding(level, sword);
		player.attack(pebblit);
		// A damage value of 0 shows the sword took no wear, unlike the pickaxe's 5.
		assertEquals(0, sword.getDamageValue());
		assertEquals(pebblit.getMaxHealth() - 1, pebblit.getHealth());
		assertTrue(drops(level).isEmpty());
		assertTrue(pebblit.getLastDamageSource().is(DamageTypes.PLAYER_ATTACK));
		assertEquals(player, pebblit.getLastDamageSource().getEntity());
		assertFalse(pebblit.isDeadOrDying());
	}
}
