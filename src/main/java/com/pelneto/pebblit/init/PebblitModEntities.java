/*
 * Declares each entity type of the mod in one deferred register and supplies default attributes
 * for the living ones. Each static field calls register, which only stores a supplier; the
 * EntityType itself is built when the register fires. Most mobs are MONSTER category and 0.6 wide
 * and tall, with the giantlit at 1.8 and the buffit 1.4 wide by 3.2 tall; the five projectiles are
 * MISC at 0.25. registerAttributes reads each holder's type, so it must run after registration,
 * and pairs it with that class's createAttributes builder.
 */
package com.pelneto.pebblit.init;

import com.pelneto.pebblit.entity.BuffitEntity;
import com.pelneto.pebblit.entity.GiantlitEntity;
import com.pelneto.pebblit.entity.GoldPebbleProjectileEntity;
import com.pelneto.pebblit.entity.GoldlitEntity;
import com.pelneto.pebblit.entity.MagmaPebbleProjectileEntity;
import com.pelneto.pebblit.entity.MagmalitEntity;
import com.pelneto.pebblit.entity.ObsidianlitEntity;
import com.pelneto.pebblit.entity.PebbleProjectileEntity;
import com.pelneto.pebblit.entity.PebblitEntity;
import com.pelneto.pebblit.entity.PebblitOriginalEntity;
import com.pelneto.pebblit.entity.SandPebbleProjectileEntity;
import com.pelneto.pebblit.entity.SandlitEntity;
import com.pelneto.pebblit.entity.TNTLitEntity;
import com.pelneto.pebblit.entity.UraniumPebbleProjectileEntity;
import com.pelneto.pebblit.entity.UraniumlitEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class PebblitModEntities {
	/**
	 * Every holder declared below belongs to this register, so none of them resolves until the
	 * register itself has been registered with the loader.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "pebblit");
	public static final DeferredHolder<EntityType<?>, EntityType<PebblitEntity>> PEBBLIT = register("pebblit", EntityType.Builder.<PebblitEntity>of(PebblitEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	/**
	 * Projectiles use MISC, the category for entities that take no part in natural mob spawning.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PebbleProjectileEntity>> PEBBLE_PROJECTILE = register("pebble_projectile", EntityType.Builder.<PebbleProjectileEntity>of(PebbleProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<PebblitOriginalEntity>> PEBBLIT_ORIGINAL = register("pebblit_original", EntityType.Builder.<PebblitOriginalEntity>of(PebblitOriginalEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<MagmalitEntity>> MAGMALIT = register("magmalit", EntityType.Builder.<MagmalitEntity>of(MagmalitEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<UraniumlitEntity>> URANIUMLIT = register("uraniumlit", EntityType.Builder.<UraniumlitEntity>of(UraniumlitEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	/**
	 * The giantlit's box is three times the 0.6 base in both width and height.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GiantlitEntity>> GIANTLIT = register("giantlit", EntityType.Builder.<GiantlitEntity>of(GiantlitEntity::new, MobCategory.MONSTER).sized(1.8f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SandlitEntity>> SANDLIT = register("sandlit", EntityType.Builder.<SandlitEntity>of(SandlitEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<GoldlitEntity>> GOLDLIT = register("goldlit", EntityType.Builder.<GoldlitEntity>of(GoldlitEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<MagmaPebbleProjectileEntity>> MAGMA_PEBBLE_PROJECTILE = register("magma_pebble_projectile", EntityType.Builder.<MagmaPebbleProjectileEntity>of(MagmaPebbleProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<GoldPebbleProjectileEntity>> GOLD_PEBBLE_PROJECTILE = register("gold_pebble_projectile", EntityType.Builder.<GoldPebbleProjectileEntity>of(GoldPebbleProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<SandPebbleProjectileEntity>> SAND_PEBBLE_PROJECTILE = register("sand_pebble_projectile", EntityType.Builder.<SandPebbleProjectileEntity>of(SandPebbleProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<UraniumPebbleProjectileEntity>> URANIUM_PEBBLE_PROJECTILE = register("uranium_pebble_projectile", EntityType.Builder.<UraniumPebbleProjectileEntity>of(UraniumPebbleProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<ObsidianlitEntity>> OBSIDIANLIT = register("obsidianlit", EntityType.Builder.<ObsidianlitEntity>of(ObsidianlitEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	/**
	 * The buffit is the only type here whose height differs from its width.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BuffitEntity>> BUFFIT = register("buffit", EntityType.Builder.<BuffitEntity>of(BuffitEntity::new, MobCategory.MONSTER).sized(1.4f, 3.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<TNTLitEntity>> TNT_LIT = register("tnt_lit", EntityType.Builder.<TNTLitEntity>of(TNTLitEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));

	/**
	 * The type is built only when the register step runs, under the key "pebblit:<registryname>".
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// Building inside the supplier delays it to registry time, and the same string serves as
		// both registry name and key path, so for example "sandlit" yields pebblit:sandlit for
		// both and the two cannot drift apart.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("pebblit", registryname))));
	}

	/**
	 * Every living type gets its default attributes here; the projectiles are not living and get none.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// A new mob type needs its own line here, or it gets no default attributes from this mod;
		// each call builds a fresh attribute set from the class's builder.
		event.put(PEBBLIT.get(), PebblitEntity.createAttributes().build());
		event.put(PEBBLIT_ORIGINAL.get(), PebblitOriginalEntity.createAttributes().build());
		event.put(MAGMALIT.get(), MagmalitEntity.createAttributes().build());
		event.put(URANIUMLIT.get(), UraniumlitEntity.createAttributes().build());
		event.put(GIANTLIT.get(), GiantlitEntity.createAttributes().build());
		event.put(SANDLIT.get(), SandlitEntity.createAttributes().build());
		event.put(GOLDLIT.get(), GoldlitEntity.createAttributes().build());
		event.put(OBSIDIANLIT.get(), ObsidianlitEntity.createAttributes().build());
		// The buffit's attributes come from its own class, just as the 0.6-sized kinds' do.
		event.put(BUFFIT.get(), BuffitEntity.createAttributes().build());
		event.put(TNT_LIT.get(), TNTLitEntity.createAttributes().build());
	}
}
