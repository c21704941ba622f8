/*
 * Draws the gold entity as one shared model with a fixed body texture and thirteen overlay layers:
 * main eyes, normal eyebrows, eight extra-eye textures, mega eyebrows, ears and afro. Each layer
 * redraws the whole parent model with its own texture, but only when its condition procedure
 * returns true for the entity. The render state holds only generic living-entity data, so
 * extractRenderState stores the entity in a renderer field and in the model, and the layers and
 * setupAnim read it from there. For this to work, extraction must happen before that frame's
 * animation setup and layer drawing. The model resets its pose, applies the angy and idle keyframe
 * clips from the entity's animation states, and adds chase and roll walk clips when their
 * procedures allow.
 */
package com.pelneto.pebblit.client.renderer;

import com.pelneto.pebblit.client.model.Modelpebblit_modified;
import com.pelneto.pebblit.client.model.animations.pebblit_modifiedAnimation;
import com.pelneto.pebblit.entity.GoldlitEntity;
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
 * The generic parameters tie the renderer to GoldlitEntity, to the plain LivingEntityRenderState
 * and to the shared pebblit model, which the layers also draw through getParentModel.
 */
public class GoldlitRenderer extends MobRenderer<GoldlitEntity, LivingEntityRenderState, Modelpebblit_modified> {
    /**
     * Holds the entity from the latest extractRenderState call. Every anonymous layer below reads
     * this outer field instead of the render state. It is null until the first extraction and is
     * overwritten for each entity this renderer prepares.
     */
    private GoldlitEntity entity = null;

    public GoldlitRenderer(EntityRendererProvider.Context context) {
        // Bakes the model geometry once and wraps it in AnimatedModel so the renderer can pass it
        // the entity. The final argument sets the shadow radius to 0.4.
        super(context, new GoldlitRenderer.AnimatedModel(context.bakeLayer(Modelpebblit_modified.LAYER_LOCATION)), 0.4f);
        // Layers are drawn after the base body in the order they are added, so each later overlay
        // is painted over the earlier ones.
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_maineyes.png");

            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
                // The procedure receives the stored entity, not the render state, so it sees
                // whatever entity was extracted most recently.
                if (ShowMainEyesProcedure.execute(entity)) {
                    // Uses a cutout render type with no backface culling. Fully transparent texels
                    // in the overlay are discarded, so the body underneath stays visible except
                    // where the overlay has pixels.
                    VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Passes 0.0F as the white-overlay amount, so the overlay picks up only the
                    // hurt tint that the state itself carries, matching the base body.
                    this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0.0F));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_gold_normaleyebrows.png");

            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
                // Normal eyebrows and mega eyebrows further down are checked by separate
                // procedures. Nothing here stops both from drawing in the same frame.
                if (EyebrowsDisplayConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0.0F));
                }
            }
        });
        // The eight extra-eye layers follow the same pattern, one procedure per texture. They are
        // tested independently, so any number of them can be visible at once.
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_1.png");

            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
                if (Eyes1DisplayConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0.0F));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_2.png");

            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
                if (Eyes2DisplayConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0.0F));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_3.png");

            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
                if (Eyes3DisplayConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0.0F));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_4.png");

            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
                if (Eyes4DisplayConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0.0F));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_5.png");

            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
                if (Eyes5DisplayConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0.0F));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_6.png");

            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
                if (Eyes6DisplayConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0.0F));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_7.png");

            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
                if (Eyes7DisplayConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0.0F));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/bebblit_extraeyes_8.png");

            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
                if (Eyes8DisplayConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0.0F));
                }
            }
        });
        // Mega eyebrows are added after all the eye layers, so they draw over any extra eyes that
        // overlap them.
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_gold_megaeyebrows.png");

            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
                if (MegaEyebrowsDisplayConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0.0F));
                }
            }
        });
        // Ears use a gold-specific texture and a show-or-hide procedure of their own.
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_gold_ears.png");

            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
                if (ShowEarsProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0.0F));
                }
            }
        });
        // The afro is the last layer added, so it covers everything drawn before it wherever its
        // texels are opaque.
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("pebblit:textures/entities/pebblit_mossafro.png");

            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
                if (HasAfroConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0.0F));
                }
            }
        });
    }

    /**
     * A plain LivingEntityRenderState has no room for entity-specific flags or animation states.
     * That is why the entity itself is kept in fields on the renderer and on the model.
     */
    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    /**
     * Runs the base extraction first so the state's age and walk values are filled in. It then
     * records the entity for the layers and for the model's setupAnim, which both run later in the
     * frame.
     */
    @Override
    public void extractRenderState(GoldlitEntity entity, LivingEntityRenderState state, float tickDelta) {
        super.extractRenderState(entity, state, tickDelta);
        this.entity = entity;
        // The constructor installs an AnimatedModel, so this branch hands it the entity. The
        // pattern check avoids a cast if the model were ever a different type.
        if (this.model instanceof AnimatedModel animatedModel) {
            animatedModel.setEntity(entity);
        }
    }

    /**
     * The state is ignored, so every gold entity uses the same body-and-legs texture whatever its
     * condition. A new ResourceLocation is parsed on each call.
     */
    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return ResourceLocation.parse("pebblit:textures/entities/pebblit_gold_body_legs.png");
    }

    /**
     * Extends the generated model with four baked keyframe clips and a reference to the entity
     * whose animation states drive them.
     */
    private static final class AnimatedModel extends Modelpebblit_modified {
        /**
         * Set only through setEntity. setupAnim reads its animation states directly, so setupAnim
         * must not run before setEntity has been called at least once.
         */
        private GoldlitEntity entity = null;

        private final KeyframeAnimation angyAnimation;
        private final KeyframeAnimation idleAnimation;
        private final KeyframeAnimation chaseAnimation;
        private final KeyframeAnimation rollAnimation;

        public AnimatedModel(ModelPart root) {
            super(root);
            // Baking binds each clip's keyframes to the parts under this root, once, so the clips
            // can be applied every frame without looking the parts up again.
            this.angyAnimation = pebblit_modifiedAnimation.angy.bake(root);
            this.idleAnimation = pebblit_modifiedAnimation.idle.bake(root);
            this.chaseAnimation = pebblit_modifiedAnimation.chase.bake(root);
            this.rollAnimation = pebblit_modifiedAnimation.roll.bake(root);
        }

        public void setEntity(GoldlitEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // Returns every part to its default pose before any clip is applied. Without this,
            // rotations and offsets from the previous frame would stay on parts that no clip
            // touches this frame.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Both time-based clips are sampled at the state's ageInTicks with speed 1, and each
            // plays only while its AnimationState on the entity is started. For example, if
            // animationState0 started 20 ticks ago, the angy clip is posed at its 20-tick point.
            // Idle is applied after angy, so where both move the same part, the idle pose is the
            // later write.
            this.angyAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
            this.idleAnimation.apply(entity.animationState1, state.ageInTicks, 1f);

            // The chase clip is driven by walking instead of age: its time comes from
            // walkAnimationPos and its strength from walkAnimationSpeed, both multipliers left at
            // 1. A mob standing still therefore shows little or none of it.
            if (PebblitChasePlaybackConditionProcedure.execute(entity)) {
                this.chaseAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
            }
            // Roll is checked separately from chase, so both walk clips can be layered in one
            // frame, with roll applied after chase.
            if (PebblitRollPlaybackConditionProcedure.execute(entity)) {
                this.rollAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
            }

            // The base model's own setupAnim runs last, after all the keyframe clips have posed
            // the parts.
            super.setupAnim(state);
        }
    }
}
