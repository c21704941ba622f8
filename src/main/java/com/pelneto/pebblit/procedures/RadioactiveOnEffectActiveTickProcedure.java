/*
 * With a 1-in-40 chance per call, deals 1 damage of the pebblit:radioactivity damage type to the
 * entity, unless it is a UraniumlitEntity.
 */
package com.pelneto.pebblit.procedures;

import com.pelneto.pebblit.entity.UraniumlitEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RadioactiveOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (Mth.nextInt(RandomSource.create(), 1, 40) == 1) {
			// UraniumlitEntity is exempt; holderOrThrow throws when the damage type key is missing
			// from the level's registry.
			if (!(entity instanceof UraniumlitEntity))
				entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("pebblit:radioactivity")))), 1);
		}
	}
}
