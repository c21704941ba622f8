/*
 * Adds nothing to Item; every trait comes from its Properties.
 */
package com.pelneto.pebblit.item;

import net.minecraft.world.item.Item;

public class EyesItem extends Item {
	public EyesItem(Item.Properties properties) {
		super(properties);
	}
}
