/*
 * Entry point for the "pebblit" mod. The loader builds it with the mod event bus, and the
 * constructor attaches seven deferred registers to that bus: sounds, blocks, items, entities,
 * tabs, mob effects and attributes.
 */
package com.pelneto.pebblit;

import com.pelneto.pebblit.init.PebblitModAttributes;
import com.pelneto.pebblit.init.PebblitModBlocks;
import com.pelneto.pebblit.init.PebblitModEntities;
import com.pelneto.pebblit.init.PebblitModItems;
import com.pelneto.pebblit.init.PebblitModMobEffects;
import com.pelneto.pebblit.init.PebblitModSounds;
import com.pelneto.pebblit.init.PebblitModTabs;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * This id is also the resource namespace that the texture paths and model layer locations use
 * ("pebblit:...").
 */
@Mod("pebblit")
public class PebblitMod {
	/**
	 * Each register only creates its entries once it is attached to the mod event bus.
	 */
	public PebblitMod(IEventBus modEventBus) {
		PebblitModSounds.REGISTRY.register(modEventBus);
		PebblitModBlocks.REGISTRY.register(modEventBus);
		PebblitModItems.REGISTRY.register(modEventBus);
		PebblitModEntities.REGISTRY.register(modEventBus);
		PebblitModTabs.REGISTRY.register(modEventBus);
		PebblitModMobEffects.REGISTRY.register(modEventBus);
		PebblitModAttributes.REGISTRY.register(modEventBus);
	}
}
