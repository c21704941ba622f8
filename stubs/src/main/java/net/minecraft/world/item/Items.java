// Stand-in for Minecraft's Items: the vanilla tools used on the mod's creatures.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	/**
	 * Only durability here; the game's versions also carry tool stats.
	 */
	public static final Item IRON_PICKAXE = register("iron_pickaxe", new Item(new Item.Properties().durability(250)));
	public static final Item IRON_SWORD = register("iron_sword", new Item(new Item.Properties().durability(250)));

	private static Item register(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
	}
}
