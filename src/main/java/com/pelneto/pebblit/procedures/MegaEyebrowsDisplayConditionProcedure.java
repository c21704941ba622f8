package com.pelneto.pebblit.procedures;

import com.pelneto.pebblit.init.PebblitModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MegaEyebrowsDisplayConditionProcedure {
	/**
	 * True only when HAS_BIG_EYEBROWS is exactly 1; with EyebrowsDisplayCondition, values other
	 * than 0 and 1 show neither.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(PebblitModAttributes.HAS_BIG_EYEBROWS) ? _livEnt.getAttribute(PebblitModAttributes.HAS_BIG_EYEBROWS).getValue() : 0) == 1);
	}
}
