/*
 * Draws the Uraniumlit mob with one base body texture and thirteen optional overlay textures, all
 * rendered on the same animated model. extractRenderState runs before rendering each frame. It
 * keeps the entity in a field on the renderer and another on the model. The overlay layers and
 * setupAnim read those fields, because the plain LivingEntityRenderState carries no entity
 * reference. Each overlay layer asks a condition procedure whether its texture should show. If it
 * should, the layer redraws the whole model with that texture. The model resets its pose, then
 * plays two state-driven animations and up to two walk-driven ones.
 */
package com.pelneto.pebblit.client.renderer;

import com.pelneto.pebblit.client.model.Modelpebblit_modified;
import com.pelneto.pebblit.client.model.animations.pebblit_modifiedAnimation;
import com.pelneto.pebblit.entity.UraniumlitEntity;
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

public class UraniumlitRenderer extends MobRenderer<UraniumlitEntity, LivingEntityRenderState, Modelpebblit_modified> {
	/**
	 * Entity from the most recent extractRenderState call; the overlay layers pass it to their
	 * display procedures. It is shared by every render of this renderer, so it always holds
	 * whichever entity was extracted last.
	 */
	private UraniumlitEntity entity = null;

	public UraniumlitRenderer(EntityRendererProvider.Context context) {
		// The model is an AnimatedModel built from the baked Modelpebblit_modified layer, and 0.4f
		// is the shadow radius passed to MobRenderer. Because the layers below are constructed
		// with this renderer, getParentModel() in each layer returns this same model instance.
		super(context, new AnimatedModel(context.bakeLayer(Modelpebblit_modified.LAYER_LOCATION)), 0.4f);
		// Every layer follows one pattern: check a procedure against the stored entity, and if it
		// returns true, draw the full parent model again with the layer's texture. Layers run in
		// the order they are added, so later textures are drawn over earlier ones where their
		// pixels overlap.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			// Parsed once when the layer is created, not on every frame.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_maineyes.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				// The condition receives the entity kept by extractRenderState, not the
				// renderState argument. What it shows therefore depends on that call having run
				// first for the same entity.
				if (ShowMainEyesProcedure.execute(UraniumlitRenderer.this.entity)) {
					// entityCutoutNoCull drops fully transparent texels and skips back-face
					// culling. A mostly transparent overlay texture then shows only its opaque
					// pixels on top of the body.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// The parent model is already posed by setupAnim for this frame, so the
					// overlay follows the same animation as the body. The overlay coords use the
					// render state's hurt flag and a white-flash amount of 0.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		// Normal eyebrows are added before the mega eyebrows layer. If both procedures return
		// true, both are drawn and the mega version lands on top.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_uranium_normaleyebrows.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				if (EyebrowsDisplayConditionProcedure.execute(UraniumlitRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		// The eight extra-eye layers are independent checks, not a choice of one. If several
		// procedures return true in the same frame, every matching texture is drawn, in order 1
		// through 8.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_1.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				if (Eyes1DisplayConditionProcedure.execute(UraniumlitRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_2.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				if (Eyes2DisplayConditionProcedure.execute(UraniumlitRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_3.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				if (Eyes3DisplayConditionProcedure.execute(UraniumlitRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_4.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				if (Eyes4DisplayConditionProcedure.execute(UraniumlitRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_5.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				if (Eyes5DisplayConditionProcedure.execute(UraniumlitRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_6.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				if (Eyes6DisplayConditionProcedure.execute(UraniumlitRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_7.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				if (Eyes7DisplayConditionProcedure.execute(UraniumlitRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_8.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				if (Eyes8DisplayConditionProcedure.execute(UraniumlitRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		// Drawn after all eye layers, so its opaque pixels cover any eye pixels in the same spot.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_uranium_megaeyebrows.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				if (MegaEyebrowsDisplayConditionProcedure.execute(UraniumlitRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		// Ears are drawn only when ShowEarsProcedure returns true for the stored entity.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_uranium_ears.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				if (ShowEarsProcedure.execute(UraniumlitRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		// Registered last, so this texture is drawn over every other overlay.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_mossafro.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				if (HasAfroConditionProcedure.execute(UraniumlitRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
	}

	/**
	 * A plain LivingEntityRenderState with no extra fields is enough here, because per-entity data
	 * reaches the layers and model through the stored entity fields instead.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(UraniumlitEntity entity, LivingEntityRenderState renderState, float pticks) {
		// The superclass fills the state fields used later, such as ageInTicks, walkAnimationPos
		// and walkAnimationSpeed. It must run before the model reads them in setupAnim.
		super.extractRenderState(entity, renderState, pticks);
		this.entity = entity;
		// The constructor always installs an AnimatedModel, so this check passes for the model
		// created in this class. It hands the same entity to the model so setupAnim can read its
		// animation states.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	/**
	 * Every Uraniumlit gets the same body texture; the parameter is unused. Eyes, brows, ears and
	 * the rest come only from the overlay layers.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("pebblit:textures/entities/pebblit_uranium_body_legs.png");
	}

	/**
	 * Model that adds keyframe animations to Modelpebblit_modified. It reads its entity from
	 * setEntity, which the renderer calls during extractRenderState before any setupAnim call.
	 */
	private static final class AnimatedModel extends Modelpebblit_modified {
		private UraniumlitEntity entity = null;
		/**
		 * Each animation is baked once against the model's root, tying the animation's keyframes
		 * to this model's parts.
		 */
		private final KeyframeAnimation angyAnimation;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation chaseAnimation;
		private final KeyframeAnimation rollAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Baking needs the same root passed to super, so the animation drives the parts this
			// model renders.
			this.angyAnimation = pebblit_modifiedAnimation.angy.bake(root);
			this.idleAnimation = pebblit_modifiedAnimation.idle.bake(root);
			this.chaseAnimation = pebblit_modifiedAnimation.chase.bake(root);
			this.rollAnimation = pebblit_modifiedAnimation.roll.bake(root);
		}

		/**
		 * Called from extractRenderState for each entity before that entity's setupAnim. It
		 * replaces the previous reference.
		 */
		public void setEntity(UraniumlitEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Keyframe animations offset parts from their current pose. Without this reset,
			// offsets from earlier frames would pile up and parts would drift further each frame.
			this.root().getAllParts().forEach(part -> part.resetPose());
			// Each AnimationState decides whether its animation plays and how far along it is,
			// measured against ageInTicks. A state that was never started leaves the pose
			// unchanged. Both animations are applied at full scale (1f), and their offsets combine
			// when both run.
			this.angyAnimation.apply(this.entity.animationState0, renderState.ageInTicks, 1f);
			this.idleAnimation.apply(this.entity.animationState1, renderState.ageInTicks, 1f);
			// Chase and roll are driven by walkAnimationPos and walkAnimationSpeed rather than by
			// an AnimationState, with both extra multipliers at 1. The two checks are separate, so
			// when both procedures return true, both walk animations add to the pose in the same
			// frame.
			if (PebblitChasePlaybackConditionProcedure.execute(this.entity))
				this.chaseAnimation.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 1f, 1f);
			if (PebblitRollPlaybackConditionProcedure.execute(this.entity))
				this.rollAnimation.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 1f, 1f);
			// Called last, so any posing done by the parent class is applied on top of the
			// keyframe animation offsets set above.
			super.setupAnim(renderState);
		}
	}
}
