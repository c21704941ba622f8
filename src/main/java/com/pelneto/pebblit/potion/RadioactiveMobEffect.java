/*
 * Defines a harmful mob effect that slows its target and, on every server tick while active,
 * passes the level and entity to RadioactiveOnEffectActiveTickProcedure for a random chance of
 * damage.
 */
package com.pelneto.pebblit.potion;

import com.pelneto.pebblit.procedures.RadioactiveOnEffectActiveTickProcedure;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class RadioactiveMobEffect extends MobEffect {
	public RadioactiveMobEffect() {
		super(MobEffectCategory.HARMFUL, -16711936, mobEffectInstance -> ParticleTypes.COMPOSTER);
		// ADD_MULTIPLIED_BASE adds base times the amount, so at amplifier 0 a base speed of 0.1
		// gains 0.1 × -0.5 = -0.05, halving it.
		this.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("pebblit", "effect.radioactive_0"), -0.5, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Returning true runs applyEffectTick on every tick whatever the duration or amplifier;
		// the 1-in-40 roll in the procedure sets the real damage rate.
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel serverLevel, LivingEntity entity, int amplifier) {
		RadioactiveOnEffectActiveTickProcedure.execute(serverLevel, entity);
		return super.applyEffectTick(serverLevel, entity, amplifier);
	}
}
