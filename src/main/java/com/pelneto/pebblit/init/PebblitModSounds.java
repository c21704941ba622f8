/*
 * Registers four sound events in the "pebblit" namespace, each one keyed and located by the same
 * path.
 */
package com.pelneto.pebblit.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PebblitModSounds {
	/**
	 * Deferred register for sound events; the holders return the SoundEvent only after
	 * registration.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "pebblit");
	/**
	 * createVariableRangeEvent makes the audible range depend on playback volume instead of a
	 * fixed distance. The location repeats the register name, so the event's id and its sound
	 * location are the same.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> PEBBLE_HIT_GROUND = REGISTRY.register("pebble_hit_ground",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("pebblit", "pebble_hit_ground")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PEBBLE_HIT_ENTITY = REGISTRY.register("pebble_hit_entity",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("pebblit", "pebble_hit_entity")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GUINNEA_PIG_SOUNDS = REGISTRY.register("guinnea_pig_sounds",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("pebblit", "guinnea_pig_sounds")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SCREAMS = REGISTRY.register("screams", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("pebblit", "screams")));
}
