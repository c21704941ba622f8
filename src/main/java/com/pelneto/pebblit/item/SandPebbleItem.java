/*
 * Adds nothing to Item; every trait comes from its Properties.
 */
package com.pelneto.pebblit.item;

import net.minecraft.world.item.Item;

public class SandPebbleItem extends Item {
	public SandPebbleItem(Item.Properties properties) {
		super(properties);
	}
}
