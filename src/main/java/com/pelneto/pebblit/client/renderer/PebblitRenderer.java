package com.pelneto.pebblit.client.renderer;

import com.pelneto.pebblit.entity.PebblitEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * The plain pebblit: its animated body, then the conditional eye, eyebrow, ear and afro layers.
 */
public class PebblitRenderer extends AbstractPebblitRenderer<PebblitEntity> {
	public PebblitRenderer(EntityRendererProvider.Context context) {
		super(context, "pebblit_");
	}
}
