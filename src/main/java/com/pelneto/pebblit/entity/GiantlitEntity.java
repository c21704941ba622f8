/*
 * Defines the giantlit. It takes its goals, hurt handling and animation states from
 * AbstractPebblitEntity and adds only its attributes.
 */
package com.pelneto.pebblit.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class GiantlitEntity extends AbstractPebblitEntity {
	public GiantlitEntity(EntityType<GiantlitEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Slower than the plain pebblit (0.25 against 0.3) but tougher, with 120 health and 8
		// damage.
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.25).add(Attributes.MAX_HEALTH, 120).add(Attributes.ATTACK_DAMAGE, 8).add(Attributes.FOLLOW_RANGE, 16);
	}
}
