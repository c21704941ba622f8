/*
 * Draws the lit TNT pebblit mob as a shared animated model with a body-and-legs base texture, plus
 * thirteen overlay layers that each redraw the whole model with another texture when their
 * condition procedure accepts the entity. The renderer keeps the entity from the latest
 * extractRenderState call in a field. Both the layers and the animated model read that entity,
 * because the plain render state carries none of the fields the procedures and animations need.
 * Extraction for an entity must therefore come before its layers render and before the model's
 * setupAnim runs.
 */
package com.pelneto.pebblit.client.renderer;

import com.pelneto.pebblit.client.model.Modelpebblit_modified;
import com.pelneto.pebblit.client.model.animations.pebblit_modifiedAnimation;
import com.pelneto.pebblit.entity.TNTLitEntity;
import com.pelneto.pebblit.procedures.EyebrowsDisplayConditionProcedure;
import com.pelneto.pebblit.procedures.Eyes1DisplayConditionProcedure;
import com.pelneto.pebblit.procedures.Eyes2DisplayConditionProcedure;
import com.pelneto.pebblit.procedures.Eyes3DisplayConditionProcedure;
import com.pelneto.pebblit.procedures.Eyes4DisplayConditionProcedure;
import com.pelneto.pebblit.procedures.Eyes5DisplayConditionProcedure;
import com.pelneto.pebblit.procedures.Eyes6DisplayConditionProcedure;
import com.pelneto.pebblit.procedures.Eyes7DisplayConditionProcedure;
import com.pelneto.pebblit.procedures.Eyes8DisplayConditionProcedure;
import com.pelneto.pebblit.procedures.HasAfroConditionProcedure;
import com.pelneto.pebblit.procedures.MegaEyebrowsDisplayConditionProcedure;
import com.pelneto.pebblit.procedures.PebblitChasePlaybackConditionProcedure;
import com.pelneto.pebblit.procedures.PebblitRollPlaybackConditionProcedure;
import com.pelneto.pebblit.procedures.ShowEarsProcedure;
import com.pelneto.pebblit.procedures.ShowMainEyesProcedure;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Uses the plain LivingEntityRenderState, so any per-entity data beyond vanilla's reaches the
 * layers and model only through the stored entity references.
 */
public class TNTLitRenderer extends MobRenderer<TNTLitEntity, LivingEntityRenderState, Modelpebblit_modified> {

	/**
	 * Written by extractRenderState and read by every layer; it is null until the first
	 * extraction, and afterwards it holds whichever entity was extracted last.
	 */
	private TNTLitEntity entity = null;

	public TNTLitRenderer(EntityRendererProvider.Context context) {
		// The model is built from the baked pebblit layer and wrapped in AnimatedModel so its
		// keyframe animations can be driven; 0.4f is the shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelpebblit_modified.LAYER_LOCATION)), 0.4f);
		// Every layer below follows one pattern: ask a procedure about the stored entity, and if
		// it returns true, redraw the full parent model with the layer's own texture. Layers draw
		// in the order they are added, so a later layer such as the afro paints over an earlier
		// one where their opaque pixels overlap.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			// Parsed once per layer instance rather than on each frame; the texture must share the
			// body texture's UV layout because it is mapped onto the same model geometry.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("pebblit:textures/entities/pebblit_maineyes.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				// Passes the renderer's stored entity rather than anything from entityRenderState,
				// so the result reflects the most recently extracted entity.
				if (ShowMainEyesProcedure
						.execute(TNTLitRenderer.this.entity)) {
					// entityCutoutNoCull discards fully transparent texels and draws back faces.
					// Because the whole model is redrawn, only the opaque parts of the overlay
					// texture show on top of the body.
					VertexConsumer vertexconsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// Reuses the parent model's current pose, so the overlay follows whatever
					// animation setupAnim already applied. The overlay coordinates come from the
					// same render state with 0 as the white-flash amount, so the hurt tint matches
					// the base pass.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
							LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
				}
			}
		});
		// Normal eyebrows; whether they can appear together with the mega eyebrows added later
		// depends only on the two procedures.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("pebblit:textures/entities/pebblit_tnt_normaleyebrows.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				if (EyebrowsDisplayConditionProcedure
						.execute(TNTLitRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
							LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
				}
			}
		});
		// The eight extra-eye layers each check their own numbered procedure. Several of them may
		// draw in one frame if more than one procedure returns true.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("pebblit:textures/entities/bebblit_extraeyes_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				if (Eyes1DisplayConditionProcedure
						.execute(TNTLitRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
							LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("pebblit:textures/entities/bebblit_extraeyes_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				if (Eyes2DisplayConditionProcedure
						.execute(TNTLitRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
							LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("pebblit:textures/entities/bebblit_extraeyes_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				if (Eyes3DisplayConditionProcedure
						.execute(TNTLitRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
							LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("pebblit:textures/entities/bebblit_extraeyes_4.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				if (Eyes4DisplayConditionProcedure
						.execute(TNTLitRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
							LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("pebblit:textures/entities/bebblit_extraeyes_5.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				if (Eyes5DisplayConditionProcedure
						.execute(TNTLitRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
							LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("pebblit:textures/entities/bebblit_extraeyes_6.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				if (Eyes6DisplayConditionProcedure
						.execute(TNTLitRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
							LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("pebblit:textures/entities/bebblit_extraeyes_7.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				if (Eyes7DisplayConditionProcedure
						.execute(TNTLitRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
							LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("pebblit:textures/entities/bebblit_extraeyes_8.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				if (Eyes8DisplayConditionProcedure
						.execute(TNTLitRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
							LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
				}
			}
		});
		// Mega eyebrows are added after all eye layers, so where their pixels overlap they are
		// drawn over those layers.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("pebblit:textures/entities/pebblit_tnt_megaeyebrows.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				if (MegaEyebrowsDisplayConditionProcedure
						.execute(TNTLitRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
							LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
				}
			}
		});
		// Ears use the same full-model redraw, so the ear geometry must already be part of the
		// base model for this texture to land on it.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("pebblit:textures/entities/pebblit_tnt_ears.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				if (ShowEarsProcedure
						.execute(TNTLitRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
							LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
				}
			}
		});
		// Moss afro is the last layer added, so it draws over every earlier overlay at shared
		// pixels.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("pebblit:textures/entities/pebblit_mossafro.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				// Same stored-entity check as the other layers.
				if (HasAfroConditionProcedure.execute(TNTLitRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
							LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
				}
			}
		});
	}

	/**
	 * A fresh vanilla state per call; no extra fields are added here.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * Runs before rendering. After the vanilla fields are filled, the same entity is handed to
	 * both the layer conditions and the animated model.
	 */
	@Override
	public void extractRenderState(TNTLitEntity entity, LivingEntityRenderState entityRenderState, float partialTick) {
		super.extractRenderState(entity, entityRenderState, partialTick);
		// Overwritten on every extraction, so the field is only meaningful for the entity
		// currently being drawn.
		this.entity = entity;
		// The pattern check always succeeds for the model built in the constructor; it guards the
		// cast should the model field ever hold another type.
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	/**
	 * The base texture under all overlays; it is parsed again on each call, and the same location
	 * is returned whatever the state.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("pebblit:textures/entities/pebblit_tnt_body_legs.png");
	}

	/**
	 * Extends the generated model with four baked keyframe animations and an entity reference,
	 * which setupAnim uses to choose and time the animations.
	 */
	private static final class AnimatedModel extends Modelpebblit_modified {

		/**
		 * Set through setEntity before each frame's setupAnim, which dereferences it without a
		 * null check, so extraction must happen first.
		 */
		private TNTLitEntity entity = null;

		/**
		 * Applied with the entity's animationState0, so it plays only while the entity has started
		 * that state.
		 */
		private final KeyframeAnimation angyAnimation;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation chaseAnimation;
		private final KeyframeAnimation rollAnimation;

		/**
		 * Builds the part tree through the parent constructor, then binds each animation
		 * definition to that same root.
		 */
		public AnimatedModel(ModelPart root) {
			super(root);
			// Baking resolves the animation's named bones against this root's parts, so the
			// definitions must name parts that exist in the pebblit layer.
			this.angyAnimation = pebblit_modifiedAnimation.angy.bake(root);
			this.idleAnimation = pebblit_modifiedAnimation.idle.bake(root);
			this.chaseAnimation = pebblit_modifiedAnimation.chase.bake(root);
			this.rollAnimation = pebblit_modifiedAnimation.roll.bake(root);
		}

		/**
		 * Called from extractRenderState each frame; the model is shared across entities, so it
		 * holds just the latest one.
		 */
		public void setEntity(TNTLitEntity entity) {
			this.entity = entity;
		}

		/**
		 * Poses the model for one frame by resetting it, layering the keyframe animations, then
		 * delegating to the base setupAnim.
		 */
		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting every part first keeps transforms from the previous frame or entity from
			// adding onto this one.
			root().getAllParts().forEach(ModelPart::resetPose);

			// Both state-driven animations use ageInTicks as their clock, and the entity's
			// animation states decide whether each one contributes; the final 1f is the speed
			// multiplier.
			this.angyAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.idleAnimation.apply(this.entity.animationState1, state.ageInTicks, 1f);
			// Chase and roll follow walk position and speed instead of time. Each applies only
			// while its procedure returns true, and if both are true their transforms stack on the
			// same parts.
			if (PebblitChasePlaybackConditionProcedure
					.execute(this.entity)) {
				this.chaseAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1, 1);
			}
			if (PebblitRollPlaybackConditionProcedure
					.execute(this.entity)) {
				this.rollAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1, 1);
			}

			// Runs last, so anything the base model sets in setupAnim is applied after the
			// keyframe poses.
			super.setupAnim(state);
		}
	}
}
