/*
 * Registers four syncable numeric attributes in the "pebblit" namespace and attaches each of them
 * to the same eight mod entity types. The holders resolve only after REGISTRY has been attached to
 * the mod event bus. addAttributes runs when NeoForge fires EntityAttributeModificationEvent,
 * after the entity types already have their default attribute maps. At that point it adds the four
 * attributes to every type in the list that has a default supplier.
 */
package com.pelneto.pebblit.init;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class PebblitModAttributes {
	/**
	 * Deferred register for the attribute registry; every holder below is created through it, so
	 * none of them can be read with get() before registration has run.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "pebblit");
	/**
	 * The RangedAttribute arguments are translation key, default, minimum and maximum, so this one
	 * starts at 1.0 and values are clamped into 0 to 10 (a base of 12 ends up as 10).
	 * setSyncable(true) sends values to clients, and NEUTRAL sets how the tooltip is coloured.
	 */
	public static final DeferredHolder<Attribute, Attribute> EYES_EQUIPPED = REGISTRY.register("eyes_equipped",
			() -> new RangedAttribute("attribute.pebblit.eyes_equipped", 1.0, 0.0, 10.0).setSyncable(true).setSentiment(Attribute.Sentiment.NEUTRAL));
	/**
	 * Default 0 with range 0 to 1, so after clamping the value can only sit in that interval; an
	 * input of 5 becomes 1.
	 */
	public static final DeferredHolder<Attribute, Attribute> HAS_EARS = REGISTRY.register("has_ears", () -> new RangedAttribute("attribute.pebblit.has_ears", 0.0, 0.0, 1.0).setSyncable(true).setSentiment(Attribute.Sentiment.NEUTRAL));
	public static final DeferredHolder<Attribute, Attribute> HAS_AFRO = REGISTRY.register("has_afro", () -> new RangedAttribute("attribute.pebblit.has_afro", 0.0, 0.0, 1.0).setSyncable(true).setSentiment(Attribute.Sentiment.NEUTRAL));
	public static final DeferredHolder<Attribute, Attribute> HAS_BIG_EYEBROWS = REGISTRY.register("has_big_eyebrows", () -> new RangedAttribute("attribute.pebblit.has_big_eyebrows", 0.0, 0.0, 1.0).setSyncable(true).setSentiment(Attribute.Sentiment.NEUTRAL));

	/**
	 * Each of the four blocks builds the same eight-entity list, keeps only the types with a
	 * DefaultAttributes supplier, and adds one attribute to each of them. If you add an entity,
	 * add it to all four lists so every type carries the full set.
	 */
	@SubscribeEvent
  public static void addAttributes(EntityAttributeModificationEvent event) {
		// The filter skips any listed type that has no default attribute supplier, so event.add is
		// never called for a type without a base attribute map.
		List.of(
				PebblitModEntities.PEBBLIT.get(),
				PebblitModEntities.MAGMALIT.get(),
				PebblitModEntities.URANIUMLIT.get(),
				PebblitModEntities.GIANTLIT.get(),
				PebblitModEntities.SANDLIT.get(),
				PebblitModEntities.GOLDLIT.get(),
				PebblitModEntities.OBSIDIANLIT.get(),
				PebblitModEntities.TNT_LIT.get()
				).stream()
				.filter(DefaultAttributes::hasSupplier)
				.forEach(entity -> event.add(entity, EYES_EQUIPPED));
		List.of(
				PebblitModEntities.PEBBLIT.get(),
				PebblitModEntities.MAGMALIT.get(),
				PebblitModEntities.URANIUMLIT.get(),
				PebblitModEntities.GIANTLIT.get(),
				PebblitModEntities.SANDLIT.get(),
				PebblitModEntities.GOLDLIT.get(),
				PebblitModEntities.OBSIDIANLIT.get(),
				PebblitModEntities.TNT_LIT.get()
				).stream()
				.filter(DefaultAttributes::hasSupplier)
				.forEach(entity -> event.add(entity, HAS_EARS));
		List.of(
				PebblitModEntities.PEBBLIT.get(),
				PebblitModEntities.MAGMALIT.get(),
				PebblitModEntities.URANIUMLIT.get(),
				PebblitModEntities.GIANTLIT.get(),
				PebblitModEntities.SANDLIT.get(),
				PebblitModEntities.GOLDLIT.get(),
				PebblitModEntities.OBSIDIANLIT.get(),
				PebblitModEntities.TNT_LIT.get()
				).stream()
				.filter(DefaultAttributes::hasSupplier)
				.forEach(entity -> event.add(entity, HAS_AFRO));
		List.of(
				PebblitModEntities.PEBBLIT.get(),
				PebblitModEntities.MAGMALIT.get(),
				PebblitModEntities.URANIUMLIT.get(),
				PebblitModEntities.GIANTLIT.get(),
				PebblitModEntities.SANDLIT.get(),
				PebblitModEntities.GOLDLIT.get(),
				PebblitModEntities.OBSIDIANLIT.get(),
				PebblitModEntities.TNT_LIT.get()
				).stream()
				.filter(DefaultAttributes::hasSupplier)
				.forEach(entity -> event.add(entity, HAS_BIG_EYEBROWS));
	}
}
