// Stand-in for Minecraft's PathNavigation: walks straight to a spot or an entity at the mob's speed.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
	private final Mob mob;
	private Entity targetEntity;
	private double targetX;
	private double targetZ;
	private double speedModifier;
	private boolean done = true;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean moveTo(double x, double y, double z, double speedModifier) {
		this.targetEntity = null;
		this.targetX = x;
		this.targetZ = z;
		this.speedModifier = speedModifier;
		this.done = false;
		return true;
	}

	public boolean moveTo(Entity entity, double speedModifier) {
		moveTo(entity.getX(), entity.getY(), entity.getZ(), speedModifier);
		this.targetEntity = entity;
		return true;
	}

	public boolean isDone() {
		return done;
	}

	public void stop() {
		this.done = true;
		this.targetEntity = null;
	}

	public void tick() {
		if (done)
			return;
		if (targetEntity != null) {
			targetX = targetEntity.getX();
			targetZ = targetEntity.getZ();
		}
		double dx = targetX - mob.getX(), dz = targetZ - mob.getZ();
		double distance = Math.sqrt(dx * dx + dz * dz);
		double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
		mob.setYRot((float) Math.toDegrees(Math.atan2(-dx, dz)));
		if (distance <= step) {
			mob.setPos(targetX, mob.getY(), targetZ);
			done = targetEntity == null;
		} else {
			// Sets the position directly, ignoring blocks, collisions and height; the game's
			// navigation follows a computed path through the move control.
			mob.setPos(mob.getX() + dx / distance * step, mob.getY(), mob.getZ() + dz / distance * step);
		}
	}
}
