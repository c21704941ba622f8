/*
 * Renders every pebblit-style entity in steps that share state through fields. extractRenderState
 * stores the entity in this renderer and in its AnimatedModel. The model's setupAnim then plays
 * keyframe clips from that entity's animation states and conditions. Each RenderLayer added in the
 * constructor tests its condition on the same stored entity and, when the condition holds, redraws
 * the model with its own texture. The entity fields start null, so extractRenderState must run
 * before setupAnim or any layer renders. Subclasses pass only a texture prefix, which picks the
 * body, eyebrow, mega-eyebrow and ear textures; the main eyes, eight extra-eye textures and afro
 * texture are shared.
 */
package com.pelneto.pebblit.client.renderer;

import com.pelneto.pebblit.client.model.Modelpebblit_modified;
import com.pelneto.pebblit.client.model.animations.pebblit_modifiedAnimation;
import com.pelneto.pebblit.entity.AbstractPebblitEntity;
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

import java.util.function.Predicate;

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
import net.minecraft.world.entity.Entity;

/**
 * The renderer the plain, magma, giant and obsidian pebblits share: the animated body, then the
 * conditional eye, eyebrow, ear and afro layers. Each one names its own textures by a prefix.
 */
public abstract class AbstractPebblitRenderer<T extends AbstractPebblitEntity> extends MobRenderer<T, LivingEntityRenderState, Modelpebblit_modified> {
	/**
	 * Resolved once from the prefix; getTextureLocation returns it for every state.
	 */
	private final ResourceLocation bodyTexture;
	/**
	 * Holds the entity from the most recent extractRenderState. The layers test their conditions
	 * against it because those conditions take an Entity, and the render state they receive is not
	 * one.
	 */
	private T entity = null;

	protected AbstractPebblitRenderer(EntityRendererProvider.Context context, String texturePrefix) {
		// 0.4 is the shadow radius. The model is the animated subclass, so every subtype gets the
		// clips.
		super(context, new AnimatedModel(context.bakeLayer(Modelpebblit_modified.LAYER_LOCATION)), 0.4f);
		// For the prefix "pebblit_giant_" this gives
		// pebblit:textures/entities/pebblit_giant_body_legs.png.
		this.bodyTexture = texture(texturePrefix + "body_legs");
		// Layers render in the order they are added: main eyes first, then eyebrows, the eight
		// extra-eye sets, mega eyebrows, ears, and the afro last. In all, 13 layers are added.
		addConditionalLayer("pebblit_maineyes", ShowMainEyesProcedure::execute);
		addConditionalLayer(texturePrefix + "normaleyebrows", EyebrowsDisplayConditionProcedure::execute);
		addConditionalLayer("bebblit_extraeyes_1", Eyes1DisplayConditionProcedure::execute);
		addConditionalLayer("bebblit_extraeyes_2", Eyes2DisplayConditionProcedure::execute);
		addConditionalLayer("bebblit_extraeyes_3", Eyes3DisplayConditionProcedure::execute);
		addConditionalLayer("bebblit_extraeyes_4", Eyes4DisplayConditionProcedure::execute);
		addConditionalLayer("bebblit_extraeyes_5", Eyes5DisplayConditionProcedure::execute);
		addConditionalLayer("bebblit_extraeyes_6", Eyes6DisplayConditionProcedure::execute);
		addConditionalLayer("bebblit_extraeyes_7", Eyes7DisplayConditionProcedure::execute);
		addConditionalLayer("bebblit_extraeyes_8", Eyes8DisplayConditionProcedure::execute);
		addConditionalLayer(texturePrefix + "megaeyebrows", MegaEyebrowsDisplayConditionProcedure::execute);
		addConditionalLayer(texturePrefix + "ears", ShowEarsProcedure::execute);
		addConditionalLayer("pebblit_mossafro", HasAfroConditionProcedure::execute);
	}

	/**
	 * Builds a location in the pebblit namespace under textures/entities with a .png suffix, so
	 * callers pass only the bare file name.
	 */
	private static ResourceLocation texture(String name) {
		return ResourceLocation.parse("pebblit:textures/entities/" + name + ".png");
	}

	/**
	 * A layer that draws the whole model again with its own texture, only while its condition
	 * holds for the entity last extracted.
	 */
	private void addConditionalLayer(String textureName, Predicate<Entity> condition) {
		// The location is resolved once, when the layer is added, and the anonymous layer captures
		// it.
		ResourceLocation layerTexture = texture(textureName);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpebblit_modified>(this) {
			@Override
			public void render(PoseStack pose, MultiBufferSource multiBufferSource, int packedLight, LivingEntityRenderState entityLivingBaseRenderState, float headYaw, float headPitch) {
				// Reads the renderer's entity field, set by the last extractRenderState, rather
				// than anything in the passed state.
				if (condition.test(entity)) {
					// A cutout, no-cull render type: fully transparent texels are skipped, so only
					// the painted parts of a layer texture show over the body, and back faces are
					// drawn too.
					VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutoutNoCull(layerTexture));
					// Redraws the parent model in whatever pose setupAnim left, so the layer
					// follows the animated body. The overlay coordinates come from the state with
					// a white-overlay amount of 0.
					this.getParentModel().renderToBuffer(pose, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityLivingBaseRenderState, 0));
				}
			}
		});
	}

	/**
	 * A plain LivingEntityRenderState is enough because nothing extra is copied into it; the
	 * entity itself is kept in fields instead.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(T entity, LivingEntityRenderState state, float partialTicks) {
		// Calling super first fills the state's standard fields, such as ageInTicks and the walk
		// values that setupAnim reads.
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// The model set in the constructor is an AnimatedModel, so the pattern match binds it and
		// passes on the entity for its setupAnim.
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return bodyTexture;
	}

	/**
	 * Extends the shared model with the four baked clips. It receives the entity through a setter
	 * because setupAnim gets only the render state.
	 */
	private static final class AnimatedModel extends Modelpebblit_modified {
		private AbstractPebblitEntity entity = null;
		private final KeyframeAnimation angyAnimation;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation chaseAnimation;
		private final KeyframeAnimation rollAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Baking binds each clip to parts of this root by name, once per model instance.
			this.angyAnimation = pebblit_modifiedAnimation.angy.bake(root);
			this.idleAnimation = pebblit_modifiedAnimation.idle.bake(root);
			this.chaseAnimation = pebblit_modifiedAnimation.chase.bake(root);
			this.rollAnimation = pebblit_modifiedAnimation.roll.bake(root);
		}

		public void setEntity(AbstractPebblitEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Returns every part to its default pose first, so offsets the clips applied last
			// frame do not carry into this one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Angy and idle are timed by the entity's two animation states and ageInTicks, so they
			// play while those states are started.
			this.angyAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.idleAnimation.apply(this.entity.animationState1, state.ageInTicks, 1f);
			// Chase and roll are driven by walk position and speed rather than time, so they
			// advance only as the entity walks. Each plays only while its own condition on the
			// entity holds, and both can apply in the same frame.
			if (PebblitChasePlaybackConditionProcedure.execute(entity)) {
				this.chaseAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			}
			if (PebblitRollPlaybackConditionProcedure.execute(entity)) {
				this.rollAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			}
			// The base model's own setupAnim runs after the clips, on the pose they left.
			super.setupAnim(state);
		}
	}
}
