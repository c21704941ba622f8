/*
 * True when EYES_EQUIPPED is at least 7, so 7 passes and 6.5 fails; non-living entities and those
 * lacking the attribute read 0, and null returns false.
 */
package com.pelneto.pebblit.procedures;

import com.pelneto.pebblit.init.PebblitModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Eyes6DisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(PebblitModAttributes.EYES_EQUIPPED) ? _livEnt.getAttribute(PebblitModAttributes.EYES_EQUIPPED).getValue() : 0) >= 7);
	}
}
