/*
 * Defines four looping keyframe clips as static definitions that AbstractPebblitRenderer bakes
 * against the Modelpebblit_modified tree. Each channel names a part of that tree. Every clip's
 * last keyframe repeats its first pose, or the same pose one full turn on, so the loop shows no
 * jump. Chase builds its four leg channels through legSwing, so the swings match and differ only
 * in sign.
 */
package com.pelneto.pebblit.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Placeholder clips for Modelpebblit_modified, each moving only parts its setupAnim leaves alone:
 * angy tilts the brows, idle bobs the head, chase swings the legs, roll turns the body over.
 */
public class pebblit_modifiedAnimation {
	/**
	 * The brows mirror each other over a one-second loop: the left rolls 20, 30, 20 degrees about
	 * z and the right does the same negated.
	 */
	public static final AnimationDefinition angy = AnimationDefinition.Builder.withLength(1.0F).looping()
		.addAnimation("l_eyebrow", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(0.5F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 30.0F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(1.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.LINEAR)))
		.addAnimation("r_eyebrow", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(0.5F, KeyframeAnimations.degreeVec(0.0F, 0.0F, -30.0F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(1.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.LINEAR)))
		.build();

	/**
	 * Shifts the head's position in y from 0.25 to 1.0 units and back over two seconds, a slow bob
	 * with no rotation.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(2.0F).looping()
		.addAnimation("head", new AnimationChannel(AnimationChannel.Targets.POSITION,
			new Keyframe(0.0F, KeyframeAnimations.posVec(0.0F, 0.25F, 0.0F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(1.0F, KeyframeAnimations.posVec(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(2.0F, KeyframeAnimations.posVec(0.0F, 0.25F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
		.build();

	/**
	 * Diagonal pairs share a sign: front right and back left swing at +30, the other two at -30.
	 * So at any moment opposite corners move together, like a trot.
	 */
	public static final AnimationDefinition chase = AnimationDefinition.Builder.withLength(0.5F).looping()
		.addAnimation("front_r_leg", legSwing(30.0F))
		.addAnimation("back_l_leg", legSwing(30.0F))
		.addAnimation("front_l_leg", legSwing(-30.0F))
		.addAnimation("back_r_leg", legSwing(-30.0F))
		.build();

	/**
	 * The body turns to 45, 225 and 405 degrees about x, which is 180 degrees per half second. 405
	 * is 45 plus a full 360, so the end pose equals the start pose.
	 */
	public static final AnimationDefinition roll = AnimationDefinition.Builder.withLength(1.0F).looping()
		.addAnimation("body", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0.0F, KeyframeAnimations.degreeVec(45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(0.5F, KeyframeAnimations.degreeVec(225.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(1.0F, KeyframeAnimations.degreeVec(405.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
		.build();

	/**
	 * Returns a half-second rotation channel about x that goes degrees, -degrees, degrees. With 30
	 * it passes 30, then -30 at 0.25 s, then 30 at 0.5 s, which matches chase's 0.5 s length.
	 */
	private static AnimationChannel legSwing(float degrees) {
		return new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0.0F, KeyframeAnimations.degreeVec(degrees, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(0.25F, KeyframeAnimations.degreeVec(-degrees, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(0.5F, KeyframeAnimations.degreeVec(degrees, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR));
	}
}
