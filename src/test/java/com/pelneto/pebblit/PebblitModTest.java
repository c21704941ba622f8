/*
 * Checks that the mod loads under the id pebblit and fills the registries and creative tabs as
 * expected. It counts pebblit-namespaced keys in each built-in registry, in registry order, and
 * compares the counts with a fixed list. It then checks its own tab's title, icon and entry order,
 * and the pebblit eggs listed in the spawn-egg tab. It also checks that the original pebblit's egg
 * spawns that type and that the frozen_pebblit block has an item of the same id.
 */
package com.pelneto.pebblit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelneto.pebblit.init.PebblitModEntities;
import com.pelneto.pebblit.init.PebblitModItems;
import com.pelneto.pebblit.init.PebblitModTabs;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import org.junit.jupiter.api.Test;

class PebblitModTest {
	/**
	 * Counts only keys in the pebblit namespace, so vanilla entries never change the numbers.
	 */
	private static long ours(Registry<?> registry) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("pebblit")).count();
	}

	private static List<String> entries(CreativeModeTab tab) {
		return tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
	}

	@Test
	void loadsThroughTheLoaderWithItsRegistriesAndBothTabs() {
		assertEquals("pebblit", Host.loader().modId);
		// Holds one count per registry in the order of BuiltInRegistries.all(); the 15 matches the
		// fifteen entity types declared in PebblitModEntities.
		assertEquals(List.of(4L, 1L, 1L, 15L, 17L, 4L, 1L), BuiltInRegistries.all().stream().map(PebblitModTest::ours).toList());

		CreativeModeTab tab = PebblitModTabs.PEBBLIT_ITEMS.get();
		assertEquals("Pebblit Items", tab.getDisplayName().getString());
		assertEquals(PebblitModItems.EYES.get(), tab.getIconItem().getItem());
		// Order matters: the spawn eggs come first, then the pebbles, the eyes and the block item.
		assertEquals(List.of("pebblit_spawn_egg", "sandlit_spawn_egg", "goldlit_spawn_egg", "magmalit_spawn_egg", "obsidianlit_spawn_egg", "uraniumlit_spawn_egg", "giantlit_spawn_egg",
				"buffit_spawn_egg", "tnt_lit_spawn_egg", "pebble", "magma_pebble", "gold_pebble", "sand_pebble", "uranium_pebble", "eyes", "frozen_pebblit"), entries(tab));
		assertEquals(List.of("pebblit_spawn_egg", "magmalit_spawn_egg", "uraniumlit_spawn_egg", "giantlit_spawn_egg", "sandlit_spawn_egg", "goldlit_spawn_egg", "obsidianlit_spawn_egg",
				"buffit_spawn_egg", "tnt_lit_spawn_egg"), entries(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.SPAWN_EGGS.location())));

		SpawnEggItem egg = (SpawnEggItem) PebblitModItems.PEBBLIT_ORIGINAL_SPAWN_EGG.get();
		assertEquals(PebblitModEntities.PEBBLIT_ORIGINAL.get(), egg.getType(new ItemStack(egg)));
		assertEquals(ResourceLocation.parse("pebblit:frozen_pebblit"), BuiltInRegistries.ITEM.getKey(PebblitModItems.FROZEN_PEBBLIT.get()));
	}
}
