/*
 * Checks the mod's four custom attributes on each mob kind. Eight kinds must start with one eye
 * equipped and with ears, afro and big eyebrows at 0. The original pebblit and the buffit lack the
 * eyes and eyebrow attributes, yet the eyebrow display procedure still returns true and the
 * main-eyes procedure false for them. Eyes equipped is kept within 0 to 10, so a base of 12 reads
 * as 10 and -1 reads as 0.
 */
package com.pelneto.pebblit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelneto.pebblit.init.PebblitModAttributes;
import com.pelneto.pebblit.init.PebblitModEntities;
import com.pelneto.pebblit.procedures.EyebrowsDisplayConditionProcedure;
import com.pelneto.pebblit.procedures.ShowMainEyesProcedure;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.Test;

class PebblitModAttributesTest {
	@Test
	void theEightKindsCarryTheFourAttributesWithTheirDefaults() {
		ServerLevel level = Host.world();
		// All eight kinds share one world; each summon adds another mob at the same spot.
		for (EntityType<? extends LivingEntity> type : List.of(PebblitModEntities.PEBBLIT.get(), PebblitModEntities.MAGMALIT.get(), PebblitModEntities.URANIUMLIT.get(),
				PebblitModEntities.GIANTLIT.get(), PebblitModEntities.SANDLIT.get(), PebblitModEntities.GOLDLIT.get(), PebblitModEntities.OBSIDIANLIT.get(), PebblitModEntities.TNT_LIT.get())) {
			LivingEntity creature = Host.summon(level, type);
			assertEquals(1.0, creature.getAttribute(PebblitModAttributes.EYES_EQUIPPED).getValue(), type.getDescriptionId());
			assertEquals(0.0, creature.getAttribute(PebblitModAttributes.HAS_EARS).getValue());
			assertEquals(0.0, creature.getAttribute(PebblitModAttributes.HAS_AFRO).getValue());
			assertEquals(0.0, creature.getAttribute(PebblitModAttributes.HAS_BIG_EYEBROWS).getValue());
		}
		for (EntityType<? extends LivingEntity> type : List.of(PebblitModEntities.PEBBLIT_ORIGINAL.get(), PebblitModEntities.BUFFIT.get())) {
			LivingEntity creature = Host.summon(level, type);
			assertFalse(creature.getAttributes().hasAttribute(PebblitModAttributes.EYES_EQUIPPED));
			assertFalse(creature.getAttributes().hasAttribute(PebblitModAttributes.HAS_BIG_EYEBROWS));
			assertTrue(EyebrowsDisplayConditionProcedure.execute(creature));
			assertFalse(ShowMainEyesProcedure.execute(creature));
		}
	}

	@Test
	void eyesEquippedStaysWithinZeroToTen() {
		LivingEntity pebblit = Host.summon(Host.world(), PebblitModEntities.PEBBLIT.get());
		// The test reads getValue, the computed value, so the range is checked there rather than
		// on the stored base.
		pebblit.getAttribute(PebblitModAttributes.EYES_EQUIPPED).setBaseValue(12);
		assertEquals(10.0, pebblit.getAttribute(PebblitModAttributes.EYES_EQUIPPED).getValue());
		pebblit.getAttribute(PebblitModAttributes.EYES_EQUIPPED).setBaseValue(-1);
		assertEquals(0.0, pebblit.getAttribute(PebblitModAttributes.EYES_EQUIPPED).getValue());
	}
}
