/*
 * A throwable projectile whose default item, the one it carries when none is set, is the plain
 * pebble.
 */
package com.pelneto.pebblit.entity;

import com.pelneto.pebblit.init.PebblitModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class PebbleProjectileEntity extends ThrowableItemProjectile {
	public PebbleProjectileEntity(EntityType<? extends PebbleProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		// get() resolves the registered item, so this works only after the item register has
		// filled.
		return PebblitModItems.PEBBLE.get();
	}
}
