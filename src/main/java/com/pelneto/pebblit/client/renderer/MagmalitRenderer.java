package com.pelneto.pebblit.client.renderer;

import com.pelneto.pebblit.entity.MagmalitEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * The magmalit: its animated body, then the conditional eye, eyebrow, ear and afro layers.
 */
public class MagmalitRenderer extends AbstractPebblitRenderer<MagmalitEntity> {
	public MagmalitRenderer(EntityRendererProvider.Context context) {
		super(context, "pebblit_magma_");
	}
}
