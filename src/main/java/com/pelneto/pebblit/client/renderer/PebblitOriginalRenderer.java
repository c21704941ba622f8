/*
 * Draws the original pebblit with Modelpebblit directly: no animated subclass, no layers and a
 * fixed texture. Its only motion is the head and leg yaw that Modelpebblit.setupAnim sets from the
 * standard render state.
 */
package com.pelneto.pebblit.client.renderer;

import com.pelneto.pebblit.client.model.Modelpebblit;
import com.pelneto.pebblit.entity.PebblitOriginalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * The original pebblit: the plain model with a single texture and no layers.
 */
public class PebblitOriginalRenderer extends MobRenderer<PebblitOriginalEntity, LivingEntityRenderState, Modelpebblit> {
	public PebblitOriginalRenderer(EntityRendererProvider.Context context) {
		// 0.4 is the shadow radius, the same as the other pebblit renderers.
		super(context, new Modelpebblit(context.bakeLayer(Modelpebblit.LAYER_LOCATION)), 0.4f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// No extractRenderState override is needed, because nothing beyond the state's standard
		// fields is read.
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("pebblit:textures/entities/pebblit_original.png");
	}
}
