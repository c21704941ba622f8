/*
 * Defines the plain pebblit mesh and poses it each frame. createBodyLayer builds a part tree on a
 * 64 by 64 texture: a body, a head holding the eyes, and a legs group holding four legs. The
 * constructor looks those parts up by the same names in the baked root, and setupAnim turns the
 * head and legs from the render state. The child names in createBodyLayer and the getChild calls
 * must stay in step, or the lookup fails.
 */
package com.pelneto.pebblit.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * The plain pebblit: the same body, head, eyes and four legs as Modelpebblit_modified, without the
 * extra eyes, ears and eyebrows.
 */
public class Modelpebblit extends EntityModel<LivingEntityRenderState> {
	/**
	 * The key under which the layer from createBodyLayer is registered and later baked;
	 * PebblitOriginalRenderer passes it to bakeLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("pebblit", "modelpebblit"), "main");
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart eyes;
	public final ModelPart legs;
	public final ModelPart back_r_leg;
	public final ModelPart back_l_leg;
	public final ModelPart front_r_leg;
	public final ModelPart front_l_leg;

	/**
	 * Follows the nesting that createBodyLayer set up: head under body, eyes under head, the legs
	 * group under body, and each leg under legs.
	 */
	public Modelpebblit(ModelPart root) {
		super(root);
		this.body = root.getChild("body");
		this.head = this.body.getChild("head");
		this.eyes = this.head.getChild("eyes");
		this.legs = this.body.getChild("legs");
		this.back_r_leg = this.legs.getChild("back_r_leg");
		this.back_l_leg = this.legs.getChild("back_l_leg");
		this.front_r_leg = this.legs.getChild("front_r_leg");
		this.front_l_leg = this.legs.getChild("front_l_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The body has no cubes of its own. It is only a pivot 20 units down that carries the head
		// and legs, so moving it moves the whole creature.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, 20.0F, 0.0F));

		// Two boxes share the head part: an 8x6x8 box at texture offset (0,17) lower down, and a
		// 10x8x9 box at (0,0) above it.
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 17).addBox(-4.0F, -4.0833F, -5.6667F, 8.0F, 6.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-5.0F, -9.0F, -5.25F, 10.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 1.0833F, 1.6667F));

		// Both eye boxes are 4x4x3 and start 4.5 units apart in x (at -2 and 2.5). They sit in one
		// eyes part placed at the front of the head.
		head.addOrReplaceChild("eyes", CubeListBuilder.create().texOffs(28, 38).addBox(-2.0F, -2.0F, -1.5F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(42, 31).addBox(2.5F, -2.0F, -1.5F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.25F, -2.8333F, -5.1667F));

		// Grouping the legs under one part lets setupAnim turn all four together with a single
		// yRot.
		PartDefinition legs = body.addOrReplaceChild("legs", CubeListBuilder.create(), PartPose.offset(0.0F, 4.0F, 0.0F));

		legs.addOrReplaceChild("back_r_leg", CubeListBuilder.create().texOffs(36, 55).addBox(-1.0F, 0.0F, -0.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.75F, -3.0F, 2.75F));

		legs.addOrReplaceChild("back_l_leg", CubeListBuilder.create().texOffs(44, 55).addBox(-1.0F, 0.0F, -0.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(2.75F, -3.0F, 2.75F));

		// The front legs are 4 tall against the back legs' 3, and their pivots sit one unit higher
		// (-4 against -3). So all four feet end at the same level in the legs group: -4+4 = -3+3 =
		// 0.
		legs.addOrReplaceChild("front_r_leg", CubeListBuilder.create().texOffs(28, 55).addBox(-1.0F, 0.0F, -2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.75F, -4.0F, -1.75F));

		legs.addOrReplaceChild("front_l_leg", CubeListBuilder.create().texOffs(20, 55).addBox(-1.0F, 0.0F, -2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(2.75F, -4.0F, -1.75F));

		// The 64 by 64 size must match the texture that the texOffs values index into.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// 57.295776 is degrees per radian, so the division turns the state's degree angles into
		// the radians ModelPart uses. For example, yRot 90 gives about 1.571.
		this.head.yRot = state.yRot / 57.295776F;
		this.head.xRot = state.xRot / 57.295776F;
		// The legs group takes the same yaw as the head, so the legs turn with it while the body
		// part stays fixed.
		this.legs.yRot = state.yRot / 57.295776F;
	}
}
