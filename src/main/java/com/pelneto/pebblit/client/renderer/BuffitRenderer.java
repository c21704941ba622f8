/*
 * Draws the buffit with one model and one texture, playing an attack clip during setupAnim.
 * extractRenderState passes the entity to the AnimatedModel. Its setupAnim then resets the pose,
 * applies the clip timed by the entity's animationState0, and runs the base model's setupAnim
 * last. Extraction must therefore happen first in each frame.
 */
package com.pelneto.pebblit.client.renderer;

import com.pelneto.pebblit.client.model.Modelbuffit;
import com.pelneto.pebblit.client.model.animations.buffitAnimation;
import com.pelneto.pebblit.entity.BuffitEntity;

import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * The buffit: its model plays the attack clip while the entity's animationState0 runs.
 */
public class BuffitRenderer extends MobRenderer<BuffitEntity, LivingEntityRenderState, Modelbuffit> {
	public BuffitRenderer(EntityRendererProvider.Context context) {
		// 0.8 is the shadow radius, twice the 0.4 used by the pebblit renderers.
		super(context, new AnimatedModel(context.bakeLayer(Modelbuffit.LAYER_LOCATION)), 0.8f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BuffitEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// The constructor's model is an AnimatedModel, so the match hands it the entity before
		// setupAnim reads animationState0.
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("pebblit:textures/entities/buffit.png");
	}

	/**
	 * Holds the baked attack clip and the entity whose animation state times it.
	 */
	private static final class AnimatedModel extends Modelbuffit {
		private BuffitEntity entity = null;
		private final KeyframeAnimation attackAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.attackAnimation = buffitAnimation.attack.bake(root);
		}

		public void setEntity(BuffitEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resets every part so the clip's offsets from the last frame do not carry over.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The clip plays only while animationState0 is started, and BuffitEntity ties that
			// state to its attack condition every tick.
			this.attackAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
