/*
 * Checks which texture layers each mob draws, driven by its attributes. By default each of the
 * eight decorated kinds draws its own body, the shared main eyes and its own normal eyebrows. With
 * four eyes, ears, afro and big eyebrows, it draws three extra-eye layers, mega eyebrows in place
 * of the normal ones, its ears and the moss afro, in that order. The original pebblit and the
 * buffit draw one texture each, and projectiles render as their pebble item. Extra-eye layers
 * follow the eye count, up to eight.
 */
package com.pelneto.pebblit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelneto.pebblit.init.PebblitModAttributes;
import com.pelneto.pebblit.init.PebblitModEntities;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.Test;

class PebblitRenderTest {
	/**
	 * The common path prefix of every mob texture the renderer reports.
	 */
	private static final String T = "pebblit:textures/entities/";

	private static void decorate(LivingEntity creature, double eyes, double ears, double afro, double bigEyebrows) {
		creature.getAttribute(PebblitModAttributes.EYES_EQUIPPED).setBaseValue(eyes);
		creature.getAttribute(PebblitModAttributes.HAS_EARS).setBaseValue(ears);
		creature.getAttribute(PebblitModAttributes.HAS_AFRO).setBaseValue(afro);
		creature.getAttribute(PebblitModAttributes.HAS_BIG_EYEBROWS).setBaseValue(bigEyebrows);
	}

	@Test
	void eachCreatureDrawsWhatItsAttributesChoose() {
		ServerLevel level = Host.world();
		Map<EntityType<? extends LivingEntity>, String> kinds = Map.of(PebblitModEntities.SANDLIT.get(), "pebblit_sand_", PebblitModEntities.PEBBLIT.get(), "pebblit_",
				PebblitModEntities.MAGMALIT.get(), "pebblit_magma_", PebblitModEntities.URANIUMLIT.get(), "pebblit_uranium_", PebblitModEntities.GIANTLIT.get(), "pebblit_giant_",
				PebblitModEntities.GOLDLIT.get(), "pebblit_gold_", PebblitModEntities.OBSIDIANLIT.get(), "pebblit_obsidian_", PebblitModEntities.TNT_LIT.get(), "pebblit_tnt_");
		kinds.forEach((type, own) -> {
			LivingEntity creature = Host.summon(level, type);
			// The default attributes, eyes 1 and the rest 0, give the body, main eyes and normal
			// eyebrows.
			assertEquals(List.of(T + own + "body_legs.png", T + "pebblit_maineyes.png", T + own + "normaleyebrows.png"), Host.render(creature));
			decorate(creature, 4, 1, 1, 1);
			// Eyes at 4 yields extra-eye layers 1 to 3, one fewer than the eye count.
			assertEquals(List.of(T + own + "body_legs.png", T + "pebblit_maineyes.png", T + "bebblit_extraeyes_1.png", T + "bebblit_extraeyes_2.png", T + "bebblit_extraeyes_3.png",
					T + own + "megaeyebrows.png", T + own + "ears.png", T + "pebblit_mossafro.png"), Host.render(creature));
		});
		assertEquals(List.of(T + "pebblit_original.png"), Host.render(Host.summon(level, PebblitModEntities.PEBBLIT_ORIGINAL.get())));
		assertEquals(List.of(T + "buffit.png"), Host.render(Host.summon(level, PebblitModEntities.BUFFIT.get())));
		for (EntityType<?> projectile : List.of(PebblitModEntities.PEBBLE_PROJECTILE.get(), PebblitModEntities.MAGMA_PEBBLE_PROJECTILE.get(), PebblitModEntities.GOLD_PEBBLE_PROJECTILE.get(),
				PebblitModEntities.SAND_PEBBLE_PROJECTILE.get(), PebblitModEntities.URANIUM_PEBBLE_PROJECTILE.get())) {
			// Stripping _projectile from the registry key gives the item id, so
			// pebblit:sand_pebble_projectile becomes pebblit:sand_pebble.
			String pebble = BuiltInRegistries.ENTITY_TYPE.getKey(projectile).toString().replace("_projectile", "");
			assertEquals(List.of("item " + pebble), Host.render(Host.summon(level, projectile)));
		}
	}

	@Test
	void eyebrowsSwitchOnlyAtZeroAndOneAndExtraEyesFollowTheirThresholds() {
		LivingEntity sandlit = Host.summon(Host.world(), PebblitModEntities.SANDLIT.get());
		decorate(sandlit, 0, 0, 0, 0.5);
		// With no eyes and eyebrows at 0.5, neither eyes nor eyebrows are drawn, leaving the body
		// alone.
		assertEquals(List.of(T + "pebblit_sand_body_legs.png"), Host.render(sandlit));
		for (int eyes = 1; eyes <= 10; eyes++) {
			decorate(sandlit, eyes, 0, 0, 1);
			List<String> drawn = Host.render(sandlit);
			// There is one extra-eye layer fewer than the eye count, capped at 8, so eyes 5 draws
			// 4 and eyes 9 or 10 draws 8.
			assertEquals(Math.min(eyes - 1, 8), drawn.stream().filter(texture -> texture.contains("extraeyes")).count(), "eyes " + eyes);
			assertEquals(List.of(T + "pebblit_sand_body_legs.png", T + "pebblit_maineyes.png"), drawn.subList(0, 2));
			// Mega eyebrows stay the last layer whatever the eye count.
			assertEquals(T + "pebblit_sand_megaeyebrows.png", drawn.get(drawn.size() - 1));
		}
	}
}
