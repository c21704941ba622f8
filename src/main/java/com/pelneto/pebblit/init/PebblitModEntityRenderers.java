/*
 * Binds each mod entity type to a renderer factory on the client only. NeoForge calls
 * registerEntityRenderers once during the RegisterRenderers event.
 */
package com.pelneto.pebblit.init;

import com.pelneto.pebblit.client.renderer.BuffitRenderer;
import com.pelneto.pebblit.client.renderer.GiantlitRenderer;
import com.pelneto.pebblit.client.renderer.GoldlitRenderer;
import com.pelneto.pebblit.client.renderer.MagmalitRenderer;
import com.pelneto.pebblit.client.renderer.ObsidianlitRenderer;
import com.pelneto.pebblit.client.renderer.PebblitOriginalRenderer;
import com.pelneto.pebblit.client.renderer.PebblitRenderer;
import com.pelneto.pebblit.client.renderer.SandlitRenderer;
import com.pelneto.pebblit.client.renderer.TNTLitRenderer;
import com.pelneto.pebblit.client.renderer.UraniumlitRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * With Dist.CLIENT the class is subscribed only on the physical client, so a dedicated server
 * never loads the renderer classes it imports.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class PebblitModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(PebblitModEntities.PEBBLIT.get(), PebblitRenderer::new);
		// ThrownItemRenderer draws the entity as its item sprite, so the five projectile types use
		// it instead of a custom model renderer.
		event.registerEntityRenderer(PebblitModEntities.PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(PebblitModEntities.PEBBLIT_ORIGINAL.get(), PebblitOriginalRenderer::new);
		event.registerEntityRenderer(PebblitModEntities.MAGMALIT.get(), MagmalitRenderer::new);
		event.registerEntityRenderer(PebblitModEntities.URANIUMLIT.get(), UraniumlitRenderer::new);
		event.registerEntityRenderer(PebblitModEntities.GIANTLIT.get(), GiantlitRenderer::new);
		event.registerEntityRenderer(PebblitModEntities.SANDLIT.get(), SandlitRenderer::new);
		event.registerEntityRenderer(PebblitModEntities.GOLDLIT.get(), GoldlitRenderer::new);
		event.registerEntityRenderer(PebblitModEntities.MAGMA_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(PebblitModEntities.GOLD_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(PebblitModEntities.SAND_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(PebblitModEntities.URANIUM_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(PebblitModEntities.OBSIDIANLIT.get(), ObsidianlitRenderer::new);
		event.registerEntityRenderer(PebblitModEntities.BUFFIT.get(), BuffitRenderer::new);
		event.registerEntityRenderer(PebblitModEntities.TNT_LIT.get(), TNTLitRenderer::new);
	}
}
