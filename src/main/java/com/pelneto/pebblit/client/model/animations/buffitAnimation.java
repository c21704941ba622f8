/*
 * Holds one looping half-second keyframe clip, which BuffitRenderer's model bakes against the part
 * named RightArm. Both channels peak together at 0.25 s and return to their starting values at 0.5
 * s, so the loop joins without a jump.
 */
package com.pelneto.pebblit.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Placeholder clip for Modelbuffit: attack swings the right arm down and swells it a little.
 */
public class buffitAnimation {
	/**
	 * Rotation about x goes -10, -80, -10 degrees while scale goes 1.0, 1.1, 1.0, both linear. The
	 * part name must match a part in the tree this clip is baked against.
	 */
	public static final AnimationDefinition attack = AnimationDefinition.Builder.withLength(0.5F).looping()
		.addAnimation("RightArm", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0.0F, KeyframeAnimations.degreeVec(-10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(0.25F, KeyframeAnimations.degreeVec(-80.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(0.5F, KeyframeAnimations.degreeVec(-10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
		.addAnimation("RightArm", new AnimationChannel(AnimationChannel.Targets.SCALE,
			new Keyframe(0.0F, KeyframeAnimations.scaleVec(1.0, 1.0, 1.0), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(0.25F, KeyframeAnimations.scaleVec(1.1, 1.1, 1.1), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(0.5F, KeyframeAnimations.scaleVec(1.0, 1.0, 1.0), AnimationChannel.Interpolations.LINEAR)))
		.build();
}
