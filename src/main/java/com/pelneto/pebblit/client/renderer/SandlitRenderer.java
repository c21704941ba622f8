/*
 * Draws the sandlit mob with one shared model: a body texture as the base pass and thirteen
 * overlay layers, each redrawing the whole model with its own cutout texture when a condition
 * procedure on the entity returns true. extractRenderState stores the entity being prepared both
 * in this renderer and in the model, and the layer conditions and the model's animation read that
 * stored reference later. The model resets its pose, plays two state-driven animations, adds chase
 * and roll walk cycles when their procedures allow, and then runs the base model's own setup.
 * Render and setupAnim therefore depend on extractRenderState having run first for the same
 * entity.
 */
package com.pelneto.pebblit.client.renderer;

import com.pelneto.pebblit.client.model.Modelpebblit_modified;
import com.pelneto.pebblit.client.model.animations.pebblit_modifiedAnimation;
import com.pelneto.pebblit.entity.SandlitEntity;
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

public class SandlitRenderer extends MobRenderer<SandlitEntity, LivingEntityRenderState, Modelpebblit_modified> {
	/**
	 * Last entity passed to extractRenderState; every layer reads it through the enclosing
	 * instance when it checks its condition. It starts null, so a layer drawn before any
	 * extraction passes null to its procedure.
	 */
	private SandlitEntity entity = null;
	public SandlitRenderer(EntityRendererProvider.Context context) {
		// Wraps the baked layer in AnimatedModel so the renderer's model field carries the
		// animation logic; 0.4f is the shadow radius handed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelpebblit_modified.LAYER_LOCATION)), 0.4f);
		// Layers are drawn after the base body pass in the order they are added, so later ones
		// land on top of earlier ones where their pixels overlap. Each layer redraws the full
		// parent model, already posed by setupAnim, with a different texture, and only the
		// texture's opaque pixels show.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			// Parsed once per layer instance, unlike the body texture, which getTextureLocation
			// parses on each call.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_maineyes.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				// The condition gets the stored entity, not the render state argument, so it
				// reflects whichever entity extractRenderState last saw.
				if (ShowMainEyesProcedure.execute(entity)) {
					// entityCutoutNoCull discards transparent texels and also draws faces seen
					// from behind.
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// Overlay coordinates come from the render state with a white-flash amount of
					// 0, so the hurt tint recorded in the state also colours this overlay.
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
		// Normal eyebrows are gated by their own procedure, independently of the mega-eyebrows
		// layer below, so both draw if both procedures return true.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_sand_normaleyebrows.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (EyebrowsDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
		// First of eight numbered extra-eye layers with the same pattern, each with its own
		// procedure and texture; none excludes another, so several can stack in the order 1 to 8.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_1.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (Eyes1DisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_2.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (Eyes2DisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_3.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (Eyes3DisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_4.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (Eyes4DisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_5.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (Eyes5DisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_6.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (Eyes6DisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_7.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (Eyes7DisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_8.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (Eyes8DisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
		// Mega eyebrows draw after all eye layers, so they cover any eye texels they overlap.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_sand_megaeyebrows.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (MegaEyebrowsDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
		// Ears are shown whenever ShowEarsProcedure returns true for the stored entity.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_sand_ears.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (ShowEarsProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
		// Added last, so the afro texture is the topmost overlay wherever it has opaque pixels.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_mossafro.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (HasAfroConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
	}

	/**
	 * A plain LivingEntityRenderState is enough because the entity-specific data used here is read
	 * from the stored entity, not from the state.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SandlitEntity entity, LivingEntityRenderState state, float partialTicks) {
		// The superclass fills the shared fields, including ageInTicks and the walk animation
		// position and speed, that setupAnim reads.
		super.extractRenderState(entity, state, partialTicks);
		// Stored for the layer conditions, which read this field when they draw.
		this.entity = entity;
		// model is always the AnimatedModel built in the constructor, so this match succeeds and
		// passes the entity on for setupAnim.
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Every state gets the same body texture; all visual variation comes from the overlay
		// layers and the animations.
		return ResourceLocation.parse("pebblit:textures/entities/pebblit_sand_body_legs.png");
	}

	/**
	 * Model subclass that adds four baked keyframe animations and needs an entity through
	 * setEntity before setupAnim runs.
	 */
	private static final class AnimatedModel extends Modelpebblit_modified {
		/**
		 * Null until setEntity is called; setupAnim dereferences it directly, so it must be set
		 * first or a NullPointerException follows.
		 */
		private SandlitEntity entity = null;
		private final KeyframeAnimation angyAnimation;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation chaseAnimation;
		private final KeyframeAnimation rollAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Each definition is baked against the same root passed to super, so the animations
			// move the parts this model renders.
			this.angyAnimation = pebblit_modifiedAnimation.angy.bake(root);
			this.idleAnimation = pebblit_modifiedAnimation.idle.bake(root);
			this.chaseAnimation = pebblit_modifiedAnimation.chase.bake(root);
			this.rollAnimation = pebblit_modifiedAnimation.roll.bake(root);
		}

		public void setEntity(SandlitEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Animations add to part transforms, so resetting every part first keeps offsets from
			// piling up from one frame to the next.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Angy and idle are driven by two animation states on the entity and the state's age
			// in ticks, at full speed; both are applied every frame, and a state that has not been
			// started leaves the pose unchanged.
			this.angyAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.idleAnimation.apply(this.entity.animationState1, state.ageInTicks, 1f);
			// Chase and roll are checked separately and can both add their walk cycle in the same
			// frame, each driven by the walk position and speed with multipliers of 1.
			if (PebblitChasePlaybackConditionProcedure.execute(entity)) {
				this.chaseAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			}
			if (PebblitRollPlaybackConditionProcedure.execute(entity)) {
				this.rollAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			}
			// Runs last, so the base model's own setupAnim is applied on top of the keyframed
			// pose.
			super.setupAnim(state);
		}
	}
}
