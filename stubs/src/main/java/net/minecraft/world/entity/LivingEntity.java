// Stand-in for Minecraft's LivingEntity: health, attributes, effects, the main hand and swinging.
package net.minecraft.world.entity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	/**
	 * Fixed here; the game lengthens or shortens swings with haste and mining fatigue.
	 */
	private static final int SWING_DURATION = 6;
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health;
	private ItemStack mainHandItem = ItemStack.EMPTY;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private DamageSource lastDamageSource;
	public final WalkAnimationState walkAnimation = new WalkAnimationState();
	public int hurtTime;
	public int deathTime;
	public boolean swinging;
	public int swingTime;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED);
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0.0F, Math.min(getMaxHealth(), health));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public boolean isDeadOrDying() {
		return health <= 0.0F;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && !isDeadOrDying();
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (isDeadOrDying())
			return false;
		lastDamageSource = source;
		if (source.getEntity() instanceof LivingEntity attacker)
			setLastHurtByMob(attacker);
		hurtTime = 10;
		setHealth(health - amount);
		return true;
	}

	public DamageSource getLastDamageSource() {
		return lastDamageSource;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	public void setLastHurtByMob(LivingEntity attacker) {
		this.lastHurtByMob = attacker;
		this.lastHurtByMobTimestamp = tickCount;
	}

	public ItemStack getMainHandItem() {
		return mainHandItem;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		// An off-hand stack is dropped here; the game keeps both hands.
		if (hand == InteractionHand.MAIN_HAND)
			this.mainHandItem = stack;
	}

	public void swing(InteractionHand hand) {
		// Restarts on every call; the game leaves a swing running until it is half done.
		this.swingTime = -1;
		this.swinging = true;
	}

	public boolean addEffect(MobEffectInstance instance) {
		MobEffect effect = instance.getEffect().value();
		// A repeat of the same effect replaces the old one here; the game merges them through
		// MobEffectInstance.update.
		activeEffects.put(effect, instance);
		effect.addAttributeModifiers(attributes, instance.getAmplifier());
		return true;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (hurtTime > 0)
			hurtTime--;
		if (isDeadOrDying() && ++deathTime >= 20)
			discard();
		if (level() instanceof ServerLevel serverLevel)
			tickEffects(serverLevel);
	}

	private void tickEffects(ServerLevel level) {
		Iterator<MobEffectInstance> it = activeEffects.values().iterator();
		while (it.hasNext()) {
			MobEffectInstance instance = it.next();
			if (!instance.tickServer(level, this)) {
				it.remove();
				instance.getEffect().value().removeAttributeModifiers(attributes);
			}
		}
	}

	@Override
	public void tick() {
		double x = getX(), z = getZ();
		super.tick();
		if (isRemoved())
			return;
		aiStep();
		float moved = (float) Math.sqrt((getX() - x) * (getX() - x) + (getZ() - z) * (getZ() - z));
		walkAnimation.update(Math.min(moved * 4.0F, 1.0F), 0.4F);
	}

	public void aiStep() {
		if (swinging && ++swingTime >= SWING_DURATION) {
			swingTime = 0;
			swinging = false;
		}
	}
}
