/*
 * Adds nothing to Item; every trait comes from its Properties.
 */
package com.pelneto.pebblit.item;

import net.minecraft.world.item.Item;

public class MagmaPebbleItem extends Item {
	public MagmaPebbleItem(Item.Properties properties) {
		super(properties);
	}
}
