package com.pelneto.pebblit.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class PebblitRollPlaybackConditionProcedure {
	/**
	 * Exactly the inverse of the chase condition for mobs; non-mobs give true, null gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !((entity instanceof Mob _mob ? _mob.isAggressive() : false));
	}
}
