/*
 * Checks, through rendered model parts, that pebblit and buffit animations follow AI state. A
 * freshly ticked pebblit must show a tilted eyebrow and a head moved off its resting height. After
 * a player hits it from about 8 blocks away, it must turn aggressive, close the distance and swing
 * its legs, without rolling its body. A buffit's right arm stays at rest until it swings back at
 * the player, then returns to rest once the swing ends. A calm pebblit left alone must roll and
 * keep its legs still.
 */
package com.pelneto.pebblit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelneto.pebblit.entity.BuffitEntity;
import com.pelneto.pebblit.entity.PebblitEntity;
import com.pelneto.pebblit.init.PebblitModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class PebblitAnimationTest {
	@Test
	void aHitPebblitChasesItsAttackerAndABuffitPlaysItsAttackWhileItSwings() {
		ServerLevel level = Host.world();
		PebblitEntity pebblit = Host.summon(level, PebblitModEntities.PEBBLIT.get());
		Host.tick(level, 1);
		Host.render(pebblit);
		assertNotEquals(0.0F, Host.part(pebblit, "l_eyebrow").zRot, "angy");
		// The model's head height at rest; the idle animation must move the head away from it.
		float restingHeadY = 1.0833F;
		assertNotEquals(restingHeadY, Host.part(pebblit, "head").y, "idle");

		ServerPlayer player = new ServerPlayer(level);
		player.setPos(8, 64, 0.5);
		level.addFreshEntity(player);
		player.attack(pebblit);
		double before = pebblit.distanceToSqr(player);
		// Keeps the largest leg angle seen over ten ticks, so a single still frame cannot fail the
		// chase check.
		float legSwing = 0.0F;
		for (int tick = 0; tick < 10; tick++) {
			level.tick();
			Host.render(pebblit);
			legSwing = Math.max(legSwing, Math.abs(Host.part(pebblit, "front_r_leg").xRot));
			assertEquals(0.0F, Host.part(pebblit, "body").xRot, "roll");
		}
		assertTrue(pebblit.isAggressive());
		assertTrue(pebblit.distanceToSqr(player) < before);
		assertTrue(legSwing > 0.1F, "chase");

		BuffitEntity buffit = Host.summon(level, PebblitModEntities.BUFFIT.get());
		Host.tick(level, 1);
		Host.render(buffit);
		assertEquals(0.0F, Host.part(buffit, "RightArm").xRot, "calm");
		// Placing the player one block away puts it within the buffit's reach, so two ticks are
		// enough for a swing.
		player.setPos(buffit.getX() + 1, buffit.getY(), buffit.getZ());
		player.attack(buffit);
		Host.tick(level, 2);
		assertTrue(buffit.swinging);
		assertTrue(player.getHealth() < player.getMaxHealth());
		Host.render(buffit);
		assertNotEquals(0.0F, Host.part(buffit, "RightArm").xRot, "attack");
		Host.tick(level, 10);
		assertFalse(buffit.swinging);
		Host.render(buffit);
		assertEquals(0.0F, Host.part(buffit, "RightArm").xRot, "after the swing");
	}

	@Test
	void aCalmStrollingPebblitRollsAndDoesNotChase() {
		ServerLevel level = Host.world();
		PebblitEntity pebblit = Host.summon(level, PebblitModEntities.PEBBLIT.get());
		// Ticks until the walk speed reaches 0.5, capped at 2000 so the test ends even if the
		// pebblit never strolls.
		for (int tick = 0; tick < 2000 && pebblit.walkAnimation.speed(0) < 0.5F; tick++)
			level.tick();
		assertFalse(pebblit.isAggressive());
		Host.render(pebblit);
		assertNotEquals(0.0F, Host.part(pebblit, "body").xRot, "roll");
		assertEquals(0.0F, Host.part(pebblit, "front_r_leg").xRot, "chase");
	}
}
