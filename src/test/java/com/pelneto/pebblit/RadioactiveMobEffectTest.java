/*
 * Checks the radioactive effect. While active, it halves movement speed from the pebblit's 0.3 to
 * 0.15 for exactly its duration, and restores the speed when it ends. It also deals damage of type
 * pebblit:radioactivity. A uraniumlit gets the same slowdown but takes no damage at all over the
 * full 600 ticks.
 */
package com.pelneto.pebblit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelneto.pebblit.init.PebblitModEntities;
import com.pelneto.pebblit.init.PebblitModMobEffects;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

class RadioactiveMobEffectTest {
	@Test
	void slowsByHalfForItsDurationAndHurtsWithRadioactivity() {
		ServerLevel level = Host.world();
		LivingEntity pebblit = Host.summon(level, PebblitModEntities.PEBBLIT.get());
		pebblit.addEffect(new MobEffectInstance(PebblitModMobEffects.RADIOACTIVE, 600));
		// The slowdown applies as soon as the effect is added, before any tick.
		assertEquals(0.15, pebblit.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
		// After 599 ticks one tick of the 600 is left, so the slow still holds; the next tick ends
		// it.
		Host.tick(level, 599);
		assertEquals(0.15, pebblit.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
		Host.tick(level, 1);
		assertEquals(0.3, pebblit.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
		assertTrue(pebblit.getHealth() < pebblit.getMaxHealth());
		assertTrue(pebblit.getLastDamageSource().is(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("pebblit:radioactivity"))));
	}

	@Test
	void aUraniumlitIsSlowedButNeverHurt() {
		ServerLevel level = Host.world();
		LivingEntity uraniumlit = Host.summon(level, PebblitModEntities.URANIUMLIT.get());
		uraniumlit.addEffect(new MobEffectInstance(PebblitModMobEffects.RADIOACTIVE, 600));
		assertEquals(0.15, uraniumlit.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
		Host.tick(level, 600);
		assertEquals(uraniumlit.getMaxHealth(), uraniumlit.getHealth());
		// A null last damage source shows the uraniumlit took no damage of any kind.
		assertNull(uraniumlit.getLastDamageSource());
	}
}
