/*
 * Registers one mob effect, "radioactive", under the "pebblit" namespace through a deferred
 * register.
 */
package com.pelneto.pebblit.init;

import com.pelneto.pebblit.potion.RadioactiveMobEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PebblitModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "pebblit");
	/**
	 * The supplier creates the effect instance only when the registry asks for it.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> RADIOACTIVE = REGISTRY.register("radioactive", () -> new RadioactiveMobEffect());
}
