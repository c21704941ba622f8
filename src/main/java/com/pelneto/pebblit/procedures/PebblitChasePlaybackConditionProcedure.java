package com.pelneto.pebblit.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class PebblitChasePlaybackConditionProcedure {
	/**
	 * True while a mob is aggressive; non-mob entities never chase.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof Mob _mob ? _mob.isAggressive() : false));
	}
}
