package com.pelneto.pebblit.procedures;

import com.pelneto.pebblit.init.PebblitModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MagmalitResetAfroProcedure {
	/**
	 * Sets HAS_AFRO back to 0; an entity without the attribute is left as it is.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(PebblitModAttributes.HAS_AFRO))
			_livingEntity.getAttribute(PebblitModAttributes.HAS_AFRO).setBaseValue(0);
	}
}
