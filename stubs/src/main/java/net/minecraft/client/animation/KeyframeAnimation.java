// Stand-in for Minecraft's KeyframeAnimation: an AnimationDefinition bound to one model's parts.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

import org.joml.Vector3f;

public class KeyframeAnimation {
	private final AnimationDefinition definition;
	private final List<Entry> entries;

	private KeyframeAnimation(AnimationDefinition definition, List<Entry> entries) {
		this.definition = definition;
		this.entries = entries;
	}

	public static KeyframeAnimation bake(ModelPart root, AnimationDefinition definition) {
		Function<String, ModelPart> lookup = root.createPartLookup();
		List<Entry> entries = new ArrayList<>();
		for (Map.Entry<String, List<AnimationChannel>> bone : definition.boneAnimations().entrySet()) {
			ModelPart part = lookup.apply(bone.getKey());
			if (part == null)
				throw new IllegalArgumentException("Cannot animate " + bone.getKey() + ", which does not exist in model");
			for (AnimationChannel channel : bone.getValue())
				entries.add(new Entry(part, channel.target(), channel.keyframes()));
		}
		return new KeyframeAnimation(definition, List.copyOf(entries));
	}

	/** Time comes from the entity's walk position: ms = walkPos * 50 * timeMultiplier. */
	public void applyWalk(float walkAnimationPos, float walkAnimationSpeed, float timeMultiplier, float speedMultiplier) {
		long millis = (long) (walkAnimationPos * 50.0F * timeMultiplier);
		apply(millis, Math.min(walkAnimationSpeed * speedMultiplier, 1.0F));
	}

	/** Does nothing unless the state is started. */
	public void apply(AnimationState animationState, float ageInTicks, float speedMultiplier) {
		animationState.ifStarted(state -> apply((long) (state.getTimeInMillis(ageInTicks) * speedMultiplier), 1.0F));
	}

	private void apply(long millis, float scale) {
		float seconds = millis / 1000.0F;
		if (definition.looping())
			seconds %= definition.lengthInSeconds();
		Vector3f scratch = new Vector3f();
		for (Entry entry : entries)
			entry.apply(seconds, scale, scratch);
	}

	private record Entry(ModelPart part, AnimationChannel.Target target, Keyframe[] keyframes) {
		void apply(float seconds, float scale, Vector3f scratch) {
			int next = 0;
			// This scan runs linearly to the first keyframe whose time is not before the current
			// time, while Minecraft finds it by binary search; with keyframes sorted by time, both
			// pick the same pair.
			while (next < keyframes.length && seconds > keyframes[next].timestamp())
				next++;
			int current = Math.max(0, next - 1);
			int following = Math.min(keyframes.length - 1, current + 1);
			float alpha = 0.0F;
			if (following != current)
				alpha = Math.max(0.0F, Math.min(1.0F, (seconds - keyframes[current].timestamp()) / (keyframes[following].timestamp() - keyframes[current].timestamp())));
			keyframes[following].interpolation().apply(scratch, alpha, keyframes, current, following, scale);
			target.apply(part, scratch);
		}
	}
}
