/*
 * True when HAS_BIG_EYEBROWS reads exactly 0, including when the attribute is missing or the
 * entity is not living; only a null entity gives false.
 */
package com.pelneto.pebblit.procedures;

import com.pelneto.pebblit.init.PebblitModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EyebrowsDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(PebblitModAttributes.HAS_BIG_EYEBROWS) ? _livEnt.getAttribute(PebblitModAttributes.HAS_BIG_EYEBROWS).getValue() : 0) == 0);
	}
}
