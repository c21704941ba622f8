// Stand-in for Minecraft's GoalSelector. Plainer than the game's flag rules: one goal runs at a time,
// the one with the best priority that can run.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private record Entry(int priority, Goal goal) {
	}

	private final List<Entry> goals = new ArrayList<>();
	private Goal running;

	public void addGoal(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(Entry::priority));
	}

	public void tick() {
		for (Entry entry : goals) {
			Goal goal = entry.goal();
			if (goal == running ? goal.canContinueToUse() : goal.canUse()) {
				if (goal != running) {
					if (running != null)
						running.stop();
					running = goal;
					goal.start();
				}
				goal.tick();
				return;
			}
		}
		if (running != null)
			running.stop();
		running = null;
	}
}
