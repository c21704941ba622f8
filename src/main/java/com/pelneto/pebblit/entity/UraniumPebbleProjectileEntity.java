/*
 * A throwable projectile whose default item is the uranium pebble; when no item stack has been
 * set, that item stands for the thrown entity.
 */
package com.pelneto.pebblit.entity;

import com.pelneto.pebblit.init.PebblitModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class UraniumPebbleProjectileEntity extends ThrowableItemProjectile {
	public UraniumPebbleProjectileEntity(EntityType<? extends UraniumPebbleProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		// get() resolves the deferred item holder, so items must already be registered when this
		// runs.
		return PebblitModItems.URANIUM_PEBBLE.get();
	}
}
