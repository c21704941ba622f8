// Stand-in for Minecraft's WalkAnimationState: walk position and speed that follow how far the entity moved.
package net.minecraft.world.entity;

import net.minecraft.util.Mth;

public class WalkAnimationState {
	private float speedOld;
	private float speed;
	private float position;

	public void update(float targetSpeed, float factor) {
		this.speedOld = this.speed;
		this.speed += (targetSpeed - this.speed) * factor;
		this.position += this.speed;
	}

	public float speed(float partialTick) {
		return Mth.lerp(partialTick, speedOld, speed);
	}

	public float position(float partialTick) {
		return position - speed * (1.0F - partialTick);
	}
}
