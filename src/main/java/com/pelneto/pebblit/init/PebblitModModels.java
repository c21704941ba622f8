/*
 * On the client, registers three model layer locations, each paired with the method that builds
 * its layer. Renderers that look up one of these locations need the matching definition registered
 * here.
 */
package com.pelneto.pebblit.init;

import com.pelneto.pebblit.client.model.Modelbuffit;
import com.pelneto.pebblit.client.model.Modelpebblit;
import com.pelneto.pebblit.client.model.Modelpebblit_modified;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class PebblitModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each LAYER_LOCATION is linked to a createBodyLayer reference, which NeoForge calls to
		// bake the mesh for that location.
		event.registerLayerDefinition(Modelpebblit.LAYER_LOCATION, Modelpebblit::createBodyLayer);
		event.registerLayerDefinition(Modelbuffit.LAYER_LOCATION, Modelbuffit::createBodyLayer);
		event.registerLayerDefinition(Modelpebblit_modified.LAYER_LOCATION, Modelpebblit_modified::createBodyLayer);
	}
}
