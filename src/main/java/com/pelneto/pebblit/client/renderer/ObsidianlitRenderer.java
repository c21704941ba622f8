package com.pelneto.pebblit.client.renderer;

import com.pelneto.pebblit.entity.ObsidianlitEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * The obsidianlit: its animated body, then the conditional eye, eyebrow, ear and afro layers.
 */
public class ObsidianlitRenderer extends AbstractPebblitRenderer<ObsidianlitEntity> {
	public ObsidianlitRenderer(EntityRendererProvider.Context context) {
		super(context, "pebblit_obsidian_");
	}
}
