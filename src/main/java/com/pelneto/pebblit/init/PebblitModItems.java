/*
 * Creates the mod's item registry and its items: nine spawn eggs, five pebble items, the eyes item
 * and one block item. Two private helpers turn a name or a block holder into a DeferredItem. Each
 * builds new default Item.Properties and hands it to REGISTRY.registerItem.
 */
package com.pelneto.pebblit.init;

import com.pelneto.pebblit.item.EyesItem;
import com.pelneto.pebblit.item.GoldPebbleItem;
import com.pelneto.pebblit.item.MagmaPebbleItem;
import com.pelneto.pebblit.item.PebbleItem;
import com.pelneto.pebblit.item.SandPebbleItem;
import com.pelneto.pebblit.item.UraniumPebbleItem;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PebblitModItems {
	/**
	 * Item deferred register for the "pebblit" namespace; every DeferredItem field below comes
	 * from it.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("pebblit");
	/**
	 * The lambda calls PEBBLIT.get() only when the item is actually built, not when this class is
	 * loaded, so the entity holder is not read too early.
	 */
	public static final DeferredItem<Item> PEBBLIT_SPAWN_EGG = register("pebblit_spawn_egg", properties -> new SpawnEggItem(PebblitModEntities.PEBBLIT.get(), properties));
	/**
	 * A constructor reference fits the Function<Item.Properties, ? extends I> shape, because the
	 * item class receives the properties directly.
	 */
	public static final DeferredItem<Item> PEBBLE = register("pebble", PebbleItem::new);
	public static final DeferredItem<Item> PEBBLIT_ORIGINAL_SPAWN_EGG = register("pebblit_original_spawn_egg",
			properties -> new SpawnEggItem(PebblitModEntities.PEBBLIT_ORIGINAL.get(), properties));
	public static final DeferredItem<Item> EYES = register("eyes", EyesItem::new);
	public static final DeferredItem<Item> MAGMALIT_SPAWN_EGG = register("magmalit_spawn_egg", properties -> new SpawnEggItem(PebblitModEntities.MAGMALIT.get(), properties));
	public static final DeferredItem<Item> URANIUMLIT_SPAWN_EGG = register("uraniumlit_spawn_egg",
			properties -> new SpawnEggItem(PebblitModEntities.URANIUMLIT.get(), properties));
	public static final DeferredItem<Item> GIANTLIT_SPAWN_EGG = register("giantlit_spawn_egg",
			properties -> new SpawnEggItem(PebblitModEntities.GIANTLIT.get(), properties));
	public static final DeferredItem<Item> SANDLIT_SPAWN_EGG = register("sandlit_spawn_egg",
			properties -> new SpawnEggItem(PebblitModEntities.SANDLIT.get(), properties));
	public static final DeferredItem<Item> GOLDLIT_SPAWN_EGG = register("goldlit_spawn_egg",
			properties -> new SpawnEggItem(PebblitModEntities.GOLDLIT.get(), properties));
	public static final DeferredItem<Item> MAGMA_PEBBLE = register("magma_pebble", MagmaPebbleItem::new);
	public static final DeferredItem<Item> GOLD_PEBBLE = register("gold_pebble", GoldPebbleItem::new);
	public static final DeferredItem<Item> SAND_PEBBLE = register("sand_pebble", SandPebbleItem::new);
	public static final DeferredItem<Item> URANIUM_PEBBLE = register("uranium_pebble", UraniumPebbleItem::new);
	public static final DeferredItem<Item> OBSIDIANLIT_SPAWN_EGG = register("obsidianlit_spawn_egg",
			properties -> new SpawnEggItem(PebblitModEntities.OBSIDIANLIT.get(), properties));
	/**
	 * Uses the block helper, so the item's registry path is the same as the block's path.
	 */
	public static final DeferredItem<Item> FROZEN_PEBBLIT = block(PebblitModBlocks.FROZEN_PEBBLIT);
	public static final DeferredItem<Item> BUFFIT_SPAWN_EGG = register("buffit_spawn_egg", properties -> new SpawnEggItem(PebblitModEntities.BUFFIT.get(), properties));
	public static final DeferredItem<Item> TNT_LIT_SPAWN_EGG = register("tnt_lit_spawn_egg", properties -> new SpawnEggItem(PebblitModEntities.TNT_LIT.get(), properties));

	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}

	/**
	 * Shortcut that uses default properties for a block item.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The path comes from block.getId(), which is known before registration, but block.get() is
	 * called inside the lambda. That way the block itself is resolved only once the item is built.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), properties);
	}
}
