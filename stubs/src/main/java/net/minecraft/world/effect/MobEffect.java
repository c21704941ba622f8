// Stand-in for Minecraft's MobEffect: attribute modifiers put on while the effect lasts, and a tick hook.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
	private final List<Template> modifiers = new ArrayList<>();

	private record Template(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
	}

	/**
	 * Category, color and particle factory are ignored here, while the game keeps them for the
	 * effect's category, tint and particles.
	 */
	protected MobEffect(MobEffectCategory category, int color, Function<MobEffectInstance, ParticleOptions> particleFactory) {
	}

	public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
		modifiers.add(new Template(attribute, id, amount, operation));
		return this;
	}

	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return false;
	}

	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		return true;
	}

	public void addAttributeModifiers(AttributeMap attributes, int amplifier) {
		for (Template template : modifiers) {
			AttributeInstance instance = attributes.getInstance(template.attribute);
			if (instance != null) {
				instance.removeModifier(template.id);
				instance.addTransientModifier(new AttributeModifier(template.id, template.amount * (amplifier + 1), template.operation));
			}
		}
	}

	public void removeAttributeModifiers(AttributeMap attributes) {
		for (Template template : modifiers) {
			AttributeInstance instance = attributes.getInstance(template.attribute);
			if (instance != null)
				instance.removeModifier(template.id);
		}
	}

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this);
		// Slashes in the path stay here; the game's description ids turn them into dots.
		return "effect." + id.getNamespace() + "." + id.getPath();
	}
}
