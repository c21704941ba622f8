// Stand-in for the game client's start: loads the mod on the stand-in host and prints what it registered.
package net.minecraft.client.main;

import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public class Main {
	/**
	 * The args are ignored here, unlike Minecraft's Main, which parses launch options and starts
	 * the game.
	 */
	public static void main(String[] args) {
		ModLoader loader = ModLoader.load(Dist.CLIENT);
		System.out.println("Loaded mod " + loader.modId);
		for (Registry<?> registry : BuiltInRegistries.all())
			print(registry, loader.modId);
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
			System.out.println("tab " + id + " \"" + tab.getDisplayName().getString() + "\" icon " + name(tab.getIconItem()) + ": "
					+ tab.getDisplayItems().stream().map(Main::name).collect(Collectors.joining(", ")));
		}
		for (ResourceLocation id : BuiltInRegistries.ITEM.keySet())
			if (BuiltInRegistries.ITEM.getValue(id) instanceof SpawnEggItem egg)
				System.out.println("spawn egg " + id + " spawns " + BuiltInRegistries.ENTITY_TYPE.getKey(egg.getType(new ItemStack(egg))));
		for (ResourceLocation id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
			EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(id);
			String attributes = DefaultAttributes.hasSupplier(type) ? DefaultAttributes.getSupplier((EntityType) type).baseValues().entrySet().stream()
					.map(e -> BuiltInRegistries.ATTRIBUTE.getKey(e.getKey()) + "=" + e.getValue()).collect(Collectors.joining(", ")) : "none (not living)";
			System.out.println("entity " + id + " attributes: " + attributes);
			System.out.println("entity " + id + " renderer: " + loader.entityRenderDispatcher.renderers().get(type).getClass().getSimpleName());
		}
	}

	private static <T> void print(Registry<T> registry, String namespace) {
		for (ResourceLocation id : registry.keySet()) {
			if (!id.getNamespace().equals(namespace))
				continue;
			T value = registry.getValue(id);
			String key = value instanceof Item item ? item.getDescriptionId() : value instanceof Block block ? block.getDescriptionId() : value instanceof EntityType<?> type ? type.getDescriptionId()
					: value instanceof Attribute attribute ? attribute.getDescriptionId() : value instanceof MobEffect effect ? effect.getDescriptionId() : null;
			System.out.println(registry.key().location().getPath() + " " + id + (key == null ? "" : " \"" + Language.getInstance().getOrDefault(key) + "\""));
		}
	}

	private static String name(ItemStack stack) {
		return stack.isEmpty() ? "none" : String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem()));
	}
}
