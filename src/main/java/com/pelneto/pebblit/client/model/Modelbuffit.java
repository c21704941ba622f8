/*
 * Defines a large humanoid entity model for the Minecraft client. createBodyLayer builds the part
 * tree and its 160×160 texture layout. The constructor receives the baked root of that tree and
 * keeps references to its named parts. setupAnim then turns the head and eyebrows from the render
 * state. The part names given to getChild must match the names created in createBodyLayer, because
 * the constructor finds each part by the same string.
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

public class Modelbuffit extends EntityModel<LivingEntityRenderState> {

	/**
	 * Names this model's layer pebblit:modelbuffit, with sub-layer main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("pebblit", "modelbuffit"), "main");
	public final ModelPart Body;
	public final ModelPart Abs_And_Pelvis;
	public final ModelPart Head;
	public final ModelPart eyes;
	public final ModelPart eyebrows;
	public final ModelPart l_eyebrow;
	public final ModelPart r_eyebrow;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LetLeg;

	/**
	 * Walks the baked tree in the same shape createBodyLayer built it. Abs_And_Pelvis, Head, both
	 * arms and both legs hang off Body; eyes and eyebrows hang off Head; the two brows hang off
	 * eyebrows. ModelPart.getChild throws when a name is absent, so a part renamed in only one of
	 * the two methods breaks construction.
	 */
	public Modelbuffit(ModelPart root) {
		super(root);
		this.Body = root.getChild("Body");
		this.Abs_And_Pelvis = this.Body.getChild("Abs_And_Pelvis");
		this.Head = this.Body.getChild("Head");
		this.eyes = this.Head.getChild("eyes");
		this.eyebrows = this.Head.getChild("eyebrows");
		this.l_eyebrow = this.eyebrows.getChild("l_eyebrow");
		this.r_eyebrow = this.eyebrows.getChild("r_eyebrow");
		this.RightArm = this.Body.getChild("RightArm");
		this.LeftArm = this.Body.getChild("LeftArm");
		this.RightLeg = this.Body.getChild("RightLeg");
		this.LetLeg = this.Body.getChild("LetLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Body's pivot sits at (0.5, -9, 0) and its box spans x -12.5 to 12.5, so with the arm
		// pivots at x ±12.5 each arm meets a torso edge. Deformation 0.15 grows the box on every
		// side without changing its UV area.
		PartDefinition Body = partdefinition.addOrReplaceChild("Body", CubeListBuilder.create().texOffs(0, 29).addBox(-12.5F, -19.0F, -5.0F, 25.0F, 19.0F, 13.0F, new CubeDeformation(0.15F)), PartPose.offset(0.5F, -9.0F, 0.0F));

		Body.addOrReplaceChild("Abs_And_Pelvis", CubeListBuilder.create().texOffs(0, 62).addBox(-8.5F, -9.0F, -2.0F, 17.0F, 10.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(48, 115).addBox(-7.0F, -0.5F, -3.0F, 14.0F, 12.0F, 9.0F, new CubeDeformation(0.25F)), PartPose.offset(0.0F, 9.0F, 0.0F));

		PartDefinition Head = Body.addOrReplaceChild("Head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -4.0833F, -5.6667F, 8.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.5F, -20.9167F, 2.7917F));

		Head.addOrReplaceChild("eyes", CubeListBuilder.create().texOffs(32, 0).addBox(-2.0F, -2.0F, -1.5F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(32, 7).addBox(2.5F, -2.0F, -1.5F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.25F, -2.8333F, -5.1667F));

		PartDefinition eyebrows = Head.addOrReplaceChild("eyebrows", CubeListBuilder.create(), PartPose.offset(0.0F, -4.5833F, -4.1667F));

		eyebrows.addOrReplaceChild("l_eyebrow", CubeListBuilder.create().texOffs(12, 14).addBox(-2.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(2.35F, -0.25F, -1.75F));

		eyebrows.addOrReplaceChild("r_eyebrow", CubeListBuilder.create().texOffs(0, 14).addBox(-2.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.35F, -0.25F, -1.75F));

		Body.addOrReplaceChild("RightArm", CubeListBuilder.create().texOffs(77, 0).addBox(-10.0F, -6.0F, -5.0F, 10.0F, 42.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(0, 81).addBox(-12.0F, 4.0F, -5.5F, 12.0F, 16.0F, 11.0F, new CubeDeformation(0.15F)), PartPose.offset(-12.5F, -16.0F, 1.5F));

		Body.addOrReplaceChild("LeftArm", CubeListBuilder.create().texOffs(77, 52).addBox(0.0F, -6.0F, -5.0F, 10.0F, 42.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(0, 109).addBox(0.0F, 4.0F, -5.5F, 12.0F, 16.0F, 11.0F, new CubeDeformation(0.15F)), PartPose.offset(12.5F, -16.0F, 1.5F));

		Body.addOrReplaceChild("RightLeg", CubeListBuilder.create().texOffs(118, 0).addBox(-4.75F, 0.25F, -3.0F, 8.0F, 14.0F, 6.0F, new CubeDeformation(0.15F))
		.texOffs(118, 42).addBox(-1.75F, 14.25F, -2.5F, 5.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.75F, 6.75F, 1.5F));

		Body.addOrReplaceChild("LetLeg", CubeListBuilder.create().texOffs(118, 21).addBox(-3.25F, 0.25F, -3.0F, 8.0F, 14.0F, 6.0F, new CubeDeformation(0.15F))
		.texOffs(138, 42).addBox(-3.25F, 14.25F, -2.5F, 5.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(4.75F, 6.75F, 1.5F));

		// texOffs values are pixel positions in this 160×160 texture. A box takes 2×(depth+width)
		// by depth+height pixels, so the 5×12×5 box at (138, 42) covers x 138 up to 158 and y 42
		// up to 59, which still fits.
		return LayerDefinition.create(meshdefinition, 160, 160);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;

		// Render state angles are in degrees and ModelPart rotations are in radians. Dividing by
		// 57.295776 converts between them, so a 90° yaw becomes about 1.5708.
		this.Head.yRot = netHeadYaw / 57.295776F;
		this.Head.xRot = headPitch / 57.295776F;

		// eyebrows is a child of Head, so this pitch adds to the head's own pitch: at 30° head
		// pitch the brows turn 60° relative to Body.
		this.eyebrows.xRot = headPitch / 57.295776F;
	}
}
