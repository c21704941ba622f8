package com.pelneto.pebblit.client.renderer;

import com.pelneto.pebblit.entity.GiantlitEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * The giantlit: its animated body, then the conditional eye, eyebrow, ear and afro layers.
 */
public class GiantlitRenderer extends AbstractPebblitRenderer<GiantlitEntity> {
	public GiantlitRenderer(EntityRendererProvider.Context context) {
		super(context, "pebblit_giant_");
	}
}
