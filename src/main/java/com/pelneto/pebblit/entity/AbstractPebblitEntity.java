package com.pelneto.pebblit.entity;

import com.pelneto.pebblit.procedures.PebblitEntityIsHurtProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.level.Level;

/**
 * What the pebblit-kind creatures share: their goals, pickaxe hits, and the angy and idle
 * animation states their renderers play.
 */
public abstract class AbstractPebblitEntity extends PathfinderMob {
	/**
	 * Angy and idle, started on the entity's first tick and kept running; the renderer plays them.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	protected AbstractPebblitEntity(EntityType<? extends AbstractPebblitEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1));
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		PebblitEntityIsHurtProcedure.execute(level, this.getX(), this.getY(), this.getZ(), this, damagesource.getEntity());
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public void tick() {
		super.tick();
		this.animationState0.startIfStopped(this.tickCount);
		this.animationState1.startIfStopped(this.tickCount);
	}
}
