// Stand-in for Minecraft's BuiltInRegistries, declared in the game's registration order.
package net.minecraft.core.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
	private static final List<Registry<?>> ALL = new ArrayList<>();
	public static final Registry<SoundEvent> SOUND_EVENT = create(Registries.SOUND_EVENT);
	public static final Registry<MobEffect> MOB_EFFECT = create(Registries.MOB_EFFECT);
	public static final Registry<Block> BLOCK = create(Registries.BLOCK);
	public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE);
	public static final Registry<Item> ITEM = create(Registries.ITEM);
	public static final Registry<Attribute> ATTRIBUTE = create(Registries.ATTRIBUTE);
	/**
	 * Only these seven registries exist here, while the game's BuiltInRegistries holds many more.
	 */
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);

	private static <T> Registry<T> create(ResourceKey<Registry<T>> key) {
		Registry<T> registry = new Registry<>(key);
		ALL.add(registry);
		return registry;
	}

	/** The host's view: every built-in registry, in order. */
	public static List<Registry<?>> all() {
		return ALL;
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> byKey(ResourceLocation registryName) {
		for (Registry<?> registry : ALL)
			if (registry.key().location().equals(registryName))
				return (Registry<T>) registry;
		throw new IllegalArgumentException("No built-in registry " + registryName);
	}
}
