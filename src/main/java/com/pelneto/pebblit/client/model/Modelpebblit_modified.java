/*
 * Defines a small four-legged entity model for the Minecraft client on a 64×64 texture, with a
 * cluster of extra eye cubes, two sets of eyebrows and two-segment ears. createBodyLayer builds
 * the part tree, and the constructor receives the baked root and keeps references to its named
 * grouping parts. setupAnim rotates the head, both eyebrow groups and the legs group from the
 * render state's yaw and pitch. Child parts whose names end in _r1 or _r2 exist only in the
 * definition and get no field, so they move only with their parents.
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

public class Modelpebblit_modified extends EntityModel<LivingEntityRenderState> {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("pebblit", "modelpebblit_modified"), "main");
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart eyes;
	public final ModelPart extra_eyes;
	public final ModelPart ears;
	public final ModelPart r_ear;
	public final ModelPart r_ear_top;
	public final ModelPart l_ear;
	public final ModelPart l_ear_top;
	public final ModelPart eyebrows;
	public final ModelPart l_eyebrow;
	public final ModelPart r_eyebrow;
	public final ModelPart mega_eyebrows;
	public final ModelPart l_eyebrow2;
	public final ModelPart r_eyebrow2;
	public final ModelPart legs;
	public final ModelPart back_r_leg;
	public final ModelPart back_l_leg;
	public final ModelPart front_r_leg;
	public final ModelPart front_l_leg;

	/**
	 * Looks up each part by the name createBodyLayer gave it, following the same nesting. head and
	 * legs sit under body; eyes, ears, eyebrows and mega_eyebrows sit under head; extra_eyes sits
	 * under eyes; each ear top sits under its ear. ModelPart.getChild throws on an absent name, so
	 * any rename must be made in both methods.
	 */
	public Modelpebblit_modified(ModelPart root) {
		super(root);
		this.body = root.getChild("body");
		this.head = this.body.getChild("head");
		this.eyes = this.head.getChild("eyes");
		this.extra_eyes = this.eyes.getChild("extra_eyes");
		this.ears = this.head.getChild("ears");
		this.r_ear = this.ears.getChild("r_ear");
		this.r_ear_top = this.r_ear.getChild("r_ear_top");
		this.l_ear = this.ears.getChild("l_ear");
		this.l_ear_top = this.l_ear.getChild("l_ear_top");
		this.eyebrows = this.head.getChild("eyebrows");
		this.l_eyebrow = this.eyebrows.getChild("l_eyebrow");
		this.r_eyebrow = this.eyebrows.getChild("r_eyebrow");
		this.mega_eyebrows = this.head.getChild("mega_eyebrows");
		this.l_eyebrow2 = this.mega_eyebrows.getChild("l_eyebrow2");
		this.r_eyebrow2 = this.mega_eyebrows.getChild("r_eyebrow2");
		this.legs = this.body.getChild("legs");
		this.back_r_leg = this.legs.getChild("back_r_leg");
		this.back_l_leg = this.legs.getChild("back_l_leg");
		this.front_r_leg = this.legs.getChild("front_r_leg");
		this.front_l_leg = this.legs.getChild("front_l_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// body holds no cubes of its own and serves as the pivot at y 20 from which head and legs
		// are placed.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, 20.0F, 0.0F));

		// The larger 10×8×9 box at texOffs(0, 0) takes 2×(9+10)=38 by 9+8=17 pixels. It therefore
		// ends at row 17, where the 8×6×8 box's texOffs(0, 17) area begins.
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 17).addBox(-4.0F, -4.0833F, -5.6667F, 8.0F, 6.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-5.0F, -9.0F, -5.25F, 10.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 1.0833F, 1.6667F));

		PartDefinition eyes = head.addOrReplaceChild("eyes", CubeListBuilder.create().texOffs(28, 38).addBox(-2.0F, -2.0F, -1.5F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(42, 31).addBox(2.5F, -2.0F, -1.5F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.25F, -2.8333F, -5.1667F));

		// extra_eyes is turned π around z and pitched about 2.71 rad, so its children's offsets
		// are measured in that turned frame rather than the head's. Deformation -0.2 shrinks each
		// 4×4×3 box by 0.2 on every side, to 3.6×3.6×2.6.
		PartDefinition extra_eyes = eyes.addOrReplaceChild("extra_eyes", CubeListBuilder.create().texOffs(42, 38).addBox(-4.25F, -2.0F, -1.5F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-0.2F))
		.texOffs(0, 45).addBox(0.25F, -2.0F, -1.5F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(2.25F, -0.5F, 7.0F, 2.7053F, 0.0F, 3.1416F));

		extra_eyes.addOrReplaceChild("extra_eye10_r1", CubeListBuilder.create().texOffs(14, 45).addBox(-2.0F, -2.0F, -1.5F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-4.25F, -2.0F, 3.0F, 1.1345F, 1.1345F, 1.5708F));

		extra_eyes.addOrReplaceChild("extra_eye9_r1", CubeListBuilder.create().texOffs(28, 45).addBox(-2.0F, -2.0F, -1.5F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(4.25F, -2.0F, 3.0F, 0.852F, -0.8745F, -1.6136F));

		// Deformation -1.0 shrinks a 4×4×3 box to 2×2×1, while its UV still covers a full 4×4×3
		// area.
		extra_eyes.addOrReplaceChild("extra_eye8_r1", CubeListBuilder.create().texOffs(14, 31).addBox(-2.8132F, -1.8758F, -1.1314F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(-5.25F, -1.83F, 5.2546F, 2.8258F, 0.9134F, 2.564F));

		extra_eyes.addOrReplaceChild("extra_eye12_r1", CubeListBuilder.create().texOffs(32, 24).addBox(-2.0F, -2.0F, -1.5F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(1.25F, -3.0611F, 3.648F, 1.0848F, 0.1884F, 2.8067F));

		extra_eyes.addOrReplaceChild("extra_eye13_r1", CubeListBuilder.create().texOffs(0, 38).addBox(-2.5285F, -0.2023F, -2.1992F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(-1.0867F, -1.7764F, 2.0761F, 0.6957F, -0.8613F, -1.9885F));

		extra_eyes.addOrReplaceChild("extra_eye14_r1", CubeListBuilder.create().texOffs(32, 17).addBox(-1.0874F, -4.9355F, -1.1378F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(1.25F, -3.0611F, 3.648F, 1.2022F, -0.629F, -3.0935F));

		extra_eyes.addOrReplaceChild("extra_eye5_r1", CubeListBuilder.create().texOffs(0, 31).addBox(-1.5521F, -2.1981F, -0.7433F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(-1.25F, -3.7408F, 3.331F, 0.6412F, 0.3291F, 3.0154F));

		extra_eyes.addOrReplaceChild("extra_eye15_r1", CubeListBuilder.create().texOffs(38, 0).addBox(-2.01F, -2.2476F, -1.4668F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(1.75F, 0.4292F, 8.5856F, 2.8152F, 0.23F, 2.9862F));

		extra_eyes.addOrReplaceChild("extra_eye15_r2", CubeListBuilder.create().texOffs(14, 38).addBox(-1.9272F, -2.239F, -1.4913F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(-1.25F, 0.4292F, 8.5856F, 2.7053F, -0.0436F, -2.7925F));

		extra_eyes.addOrReplaceChild("extra_eye2_r1", CubeListBuilder.create().texOffs(28, 31).addBox(-2.407F, 4.2537F, -1.3055F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(2.25F, -6.0F, 0.0F, 0.354F, -0.9338F, -0.6819F));

		// ears holds no cubes; its 0.2618 rad (15°) x rotation tilts both ears together.
		PartDefinition ears = head.addOrReplaceChild("ears", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0437F, -4.559F, -3.5262F, 0.2618F, 0.0F, 0.0F));

		PartDefinition r_ear = ears.addOrReplaceChild("r_ear", CubeListBuilder.create(), PartPose.offset(-2.6598F, 0.848F, 0.8604F));

		// Each ear's cubes lean 0.5236 rad (30°) in z, negative on the right and positive on the
		// left, so the pair mirrors. r_ear_top is offset about 3.7 upward from r_ear, placing the
		// top segment above the bottom one.
		r_ear.addOrReplaceChild("r_ear_bottom_r1", CubeListBuilder.create().texOffs(10, 52).addBox(-3.0F, -6.0F, -1.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.616F, 0.7613F, 0.3406F, 0.0F, 0.0F, -0.5236F));

		PartDefinition r_ear_top = r_ear.addOrReplaceChild("r_ear_top", CubeListBuilder.create(), PartPose.offset(-2.1804F, -3.7364F, -0.2884F));

		r_ear_top.addOrReplaceChild("r_ear_top_r1", CubeListBuilder.create().texOffs(52, 0).addBox(-2.0F, -6.0F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0056F, -0.1222F, 0.1521F, 0.3054F, 0.0F, -0.5236F));

		PartDefinition l_ear = ears.addOrReplaceChild("l_ear", CubeListBuilder.create(), PartPose.offset(2.5723F, 0.848F, 0.8604F));

		l_ear.addOrReplaceChild("l_ear_bottom_r1", CubeListBuilder.create().texOffs(52, 7).addBox(-1.0F, -6.0F, -1.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.616F, 0.7613F, 0.3406F, 0.0F, 0.0F, 0.5236F));

		PartDefinition l_ear_top = l_ear.addOrReplaceChild("l_ear_top", CubeListBuilder.create(), PartPose.offset(2.1804F, -3.6864F, -0.0384F));

		l_ear_top.addOrReplaceChild("l_ear_top_r1", CubeListBuilder.create().texOffs(0, 52).addBox(-2.0F, -6.0F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0056F, -0.1722F, -0.0979F, 0.3054F, 0.0F, 0.5236F));

		PartDefinition eyebrows = head.addOrReplaceChild("eyebrows", CubeListBuilder.create(), PartPose.offset(0.0F, -4.5833F, -4.1667F));

		PartDefinition l_eyebrow = eyebrows.addOrReplaceChild("l_eyebrow", CubeListBuilder.create().texOffs(46, 28).addBox(-2.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(2.35F, -0.25F, -1.75F));

		// These eye cubes hang from l_eyebrow rather than extra_eyes. They therefore follow the
		// eyebrows group's extra pitch in setupAnim, while the extra_eyes cubes follow only the
		// head.
		l_eyebrow.addOrReplaceChild("extra_eye4_r1", CubeListBuilder.create().texOffs(38, 7).addBox(-0.5593F, -1.5125F, -1.307F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(-2.0697F, -0.8916F, -0.3788F, -0.8471F, -0.1051F, -0.3362F));

		l_eyebrow.addOrReplaceChild("extra_eye3_r1", CubeListBuilder.create().texOffs(42, 45).addBox(1.4566F, -1.352F, -2.8897F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(-2.0697F, -0.8916F, -0.3788F, -0.9038F, -0.3542F, 0.1733F));

		PartDefinition r_eyebrow = eyebrows.addOrReplaceChild("r_eyebrow", CubeListBuilder.create().texOffs(20, 52).addBox(-2.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.35F, -0.25F, -1.75F));

		r_eyebrow.addOrReplaceChild("extra_eye7_r1", CubeListBuilder.create().texOffs(46, 21).addBox(-3.2122F, -1.7912F, -1.1327F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(2.6303F, -0.8916F, -0.3788F, -1.0012F, 0.0519F, 0.3047F));

		r_eyebrow.addOrReplaceChild("extra_eye6_r1", CubeListBuilder.create().texOffs(46, 14).addBox(-5.6497F, -2.8411F, -2.0206F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(2.6303F, -0.8916F, -0.3788F, -1.1765F, -0.1337F, -0.2247F));

		PartDefinition mega_eyebrows = head.addOrReplaceChild("mega_eyebrows", CubeListBuilder.create(), PartPose.offset(0.0F, -4.5833F, -4.1667F));

		// Deformation 5.0 grows the 4×1×2 box by 5 on every side, to 14×11×12, while its UV still
		// covers a 4×1×2 area. mega_eyebrows shares the pivot of eyebrows and gets the same pitch
		// in setupAnim.
		mega_eyebrows.addOrReplaceChild("l_eyebrow2", CubeListBuilder.create().texOffs(32, 52).addBox(3.0F, -5.5F, 4.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(5.0F)), PartPose.offset(2.35F, -0.25F, -1.75F));

		mega_eyebrows.addOrReplaceChild("r_eyebrow2", CubeListBuilder.create().texOffs(44, 52).addBox(-7.0F, -5.5F, 4.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(5.0F)), PartPose.offset(-2.35F, -0.25F, -1.75F));

		// With body at y 20 and legs at +4, the leg pivots sit at y 24. The front legs start 4
		// above that with 4-tall boxes and the back legs start 3 above with 3-tall boxes, so every
		// foot ends at y 24.
		PartDefinition legs = body.addOrReplaceChild("legs", CubeListBuilder.create(), PartPose.offset(0.0F, 4.0F, 0.0F));

		legs.addOrReplaceChild("back_r_leg", CubeListBuilder.create().texOffs(36, 55).addBox(-1.0F, 0.0F, -0.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.75F, -3.0F, 2.75F));

		legs.addOrReplaceChild("back_l_leg", CubeListBuilder.create().texOffs(44, 55).addBox(-1.0F, 0.0F, -0.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(2.75F, -3.0F, 2.75F));

		legs.addOrReplaceChild("front_r_leg", CubeListBuilder.create().texOffs(28, 55).addBox(-1.0F, 0.0F, -2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.75F, -4.0F, -1.75F));

		legs.addOrReplaceChild("front_l_leg", CubeListBuilder.create().texOffs(20, 55).addBox(-1.0F, 0.0F, -2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(2.75F, -4.0F, -1.75F));

		// texOffs values are pixel positions in this 64×64 texture. The 2×3×2 back-leg box at (44,
		// 55) takes 2×(2+2)=8 by 2+3=5 pixels, covering x 44 up to 52 and y 55 up to 60.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;

		// Angles arrive in degrees and are divided by 57.295776 to give radians. mega_eyebrows and
		// eyebrows are children of head, so their pitch adds to the head's: at 20° pitch they sit
		// 40° from body.
		this.mega_eyebrows.xRot = headPitch / 57.295776F;
		this.head.yRot = netHeadYaw / 57.295776F;
		this.head.xRot = headPitch / 57.295776F;

		this.eyebrows.xRot = headPitch / 57.295776F;
		// legs is a child of body, not head, yet takes the head's yaw, so at 45° net head yaw the
		// leg group turns about 0.785 rad. Each field is assigned rather than added to, so
		// repeated calls do not accumulate.
		this.legs.yRot = netHeadYaw / 57.295776F;
	}
}
