package com.pelneto.pebblit.client.renderer;

import com.pelneto.pebblit.client.model.Modelpebblit_modified;
import com.pelneto.pebblit.client.model.animations.pebblit_modifiedAnimation;
import com.pelneto.pebblit.entity.GiantlitEntity;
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
 * The giantlit: its animated body, then the conditional eye, eyebrow, ear and afro layers.
 */
public class GiantlitRenderer extends MobRenderer<GiantlitEntity, LivingEntityRenderState, Modelpebblit_modified> {
	private GiantlitEntity entity = null;

	public GiantlitRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelpebblit_modified.LAYER_LOCATION)), 0.4f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_maineyes.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (ShowMainEyesProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_giant_normaleyebrows.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (EyebrowsDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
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
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_giant_megaeyebrows.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (MegaEyebrowsDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_giant_ears.png");

			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				if (ShowEarsProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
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

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GiantlitEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("pebblit:textures/entities/pebblit_giant_body_legs.png");
	}

	private static final class AnimatedModel extends Modelpebblit_modified {
		private GiantlitEntity entity = null;
		private final KeyframeAnimation angyAnimation;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation chaseAnimation;
		private final KeyframeAnimation rollAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.angyAnimation = pebblit_modifiedAnimation.angy.bake(root);
			this.idleAnimation = pebblit_modifiedAnimation.idle.bake(root);
			this.chaseAnimation = pebblit_modifiedAnimation.chase.bake(root);
			this.rollAnimation = pebblit_modifiedAnimation.roll.bake(root);
		}

		public void setEntity(GiantlitEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.angyAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.idleAnimation.apply(this.entity.animationState1, state.ageInTicks, 1f);
			if (PebblitChasePlaybackConditionProcedure.execute(entity)) {
				this.chaseAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			}
			if (PebblitRollPlaybackConditionProcedure.execute(entity)) {
				this.rollAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			}
			super.setupAnim(state);
		}
	}
}
