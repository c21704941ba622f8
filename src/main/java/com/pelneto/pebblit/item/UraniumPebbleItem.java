/*
 * Adds nothing to Item; every trait comes from its Properties.
 */
package com.pelneto.pebblit.item;

import net.minecraft.world.item.Item;

public class UraniumPebbleItem extends Item {
	public UraniumPebbleItem(Item.Properties properties) {
		super(properties);
	}
}
