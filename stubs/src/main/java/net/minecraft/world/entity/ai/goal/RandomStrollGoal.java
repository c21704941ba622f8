// Stand-in for Minecraft's RandomStrollGoal: now and then walks to a random spot nearby.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
	}

	@Override
	public boolean canUse() {
		return mob.getRandom().nextInt(120) == 0;
	}

	@Override
	public boolean canContinueToUse() {
		return !mob.getNavigation().isDone();
	}

	@Override
	public void start() {
		// Unlike the game, the spot keeps the mob's height and is not checked for a walkable path.
		double x = mob.getX() + mob.getRandom().nextInt(21) - 10;
		double z = mob.getZ() + mob.getRandom().nextInt(21) - 10;
		mob.getNavigation().moveTo(x, mob.getY(), z, speedModifier);
	}

	@Override
	public void stop() {
		mob.getNavigation().stop();
	}
}
