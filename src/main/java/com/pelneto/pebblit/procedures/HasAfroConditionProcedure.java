/*
 * True only when HAS_AFRO is exactly 1; a missing attribute, a non-living entity, null, or any
 * other value such as 2 or 0.5 gives false.
 */
package com.pelneto.pebblit.procedures;

import com.pelneto.pebblit.init.PebblitModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HasAfroConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(PebblitModAttributes.HAS_AFRO) ? _livEnt.getAttribute(PebblitModAttributes.HAS_AFRO).getValue() : 0) == 1);
	}
}
