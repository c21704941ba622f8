/*
 * Defines the mod's own creative tab and also adds the mod's spawn eggs to the vanilla spawn egg
 * tab. The tab is created through a deferred register, and its contents callback reads item
 * holders from PebblitModItems and PebblitModBlocks at the time the tab is built.
 * buildTabContentsVanilla runs once for each tab being filled and acts only on the spawn egg tab.
 */
package com.pelneto.pebblit.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class PebblitModTabs {
	/**
	 * Deferred register for creative tabs; PEBBLIT_ITEMS is its only entry.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "pebblit");
	/**
	 * Both the icon and displayItems are lambdas, so the item holders are read only when the tab
	 * is shown or filled, after items exist.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PEBBLIT_ITEMS = REGISTRY.register("pebblit_items", () -> CreativeModeTab.builder()
			.title(Component.translatable("item_group.pebblit.pebblit_items")).icon(() -> new ItemStack(PebblitModItems.EYES.get())).displayItems((parameters, tabData) -> {
				// Items appear in the tab in the order they are accepted: spawn eggs first, then
				// pebbles, eyes and the block item.
				tabData.accept(PebblitModItems.PEBBLIT_SPAWN_EGG.get());
				tabData.accept(PebblitModItems.SANDLIT_SPAWN_EGG.get());
				tabData.accept(PebblitModItems.GOLDLIT_SPAWN_EGG.get());
				tabData.accept(PebblitModItems.MAGMALIT_SPAWN_EGG.get());
				tabData.accept(PebblitModItems.OBSIDIANLIT_SPAWN_EGG.get());
				tabData.accept(PebblitModItems.URANIUMLIT_SPAWN_EGG.get());
				tabData.accept(PebblitModItems.GIANTLIT_SPAWN_EGG.get());
				tabData.accept(PebblitModItems.BUFFIT_SPAWN_EGG.get());
				tabData.accept(PebblitModItems.TNT_LIT_SPAWN_EGG.get());
				tabData.accept(PebblitModItems.PEBBLE.get());
				tabData.accept(PebblitModItems.MAGMA_PEBBLE.get());
				tabData.accept(PebblitModItems.GOLD_PEBBLE.get());
				tabData.accept(PebblitModItems.SAND_PEBBLE.get());
				tabData.accept(PebblitModItems.URANIUM_PEBBLE.get());
				tabData.accept(PebblitModItems.EYES.get());
				// The block is turned into its item through asItem() rather than read from the
				// FROZEN_PEBBLIT item field; both refer to the same registered block item.
				tabData.accept(PebblitModBlocks.FROZEN_PEBBLIT.get().asItem());
			}).build());

	/**
	 * Called once for every tab being filled, so the key check limits these additions to the spawn
	 * egg tab.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Comparing with == relies on ResourceKey instances being interned, so keys with the same
		// registry and location are the same object.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(PebblitModItems.PEBBLIT_SPAWN_EGG.get());
			tabData.accept(PebblitModItems.MAGMALIT_SPAWN_EGG.get());
			tabData.accept(PebblitModItems.URANIUMLIT_SPAWN_EGG.get());
			tabData.accept(PebblitModItems.GIANTLIT_SPAWN_EGG.get());
			tabData.accept(PebblitModItems.SANDLIT_SPAWN_EGG.get());
			tabData.accept(PebblitModItems.GOLDLIT_SPAWN_EGG.get());
			tabData.accept(PebblitModItems.OBSIDIANLIT_SPAWN_EGG.get());
			tabData.accept(PebblitModItems.BUFFIT_SPAWN_EGG.get());
			tabData.accept(PebblitModItems.TNT_LIT_SPAWN_EGG.get());
		}
	}
}
