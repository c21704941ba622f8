// Stand-in for Minecraft's EntityRenderDispatcher: the host's render entry, one renderer per entity type.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers;

	private EntityRenderDispatcher(Map<EntityType<?>, EntityRenderer<?, ?>> renderers) {
		this.renderers = Collections.unmodifiableMap(renderers);
	}

	/** Posts RegisterLayerDefinitions then RegisterRenderers on the mod bus, then builds every renderer. */
	public static EntityRenderDispatcher load(IEventBus modBus) {
		Map<ModelLayerLocation, Supplier<LayerDefinition>> suppliers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(suppliers));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
		suppliers.forEach((location, supplier) -> layers.put(location, supplier.get()));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
		Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
		providers.forEach((type, provider) -> {
			try {
				renderers.put(type, provider.create(context));
			} catch (RuntimeException e) {
				throw new IllegalStateException("Failed to create renderer for " + type, e);
			}
		});
		return new EntityRenderDispatcher(renderers);
	}

	public Map<EntityType<?>, EntityRenderer<?, ?>> renderers() {
		return renderers;
	}

	@SuppressWarnings("unchecked")
	public <E extends Entity> EntityRenderer<? super E, ?> getRenderer(E entity) {
		EntityRenderer<?, ?> renderer = renderers.get(entity.getType());
		// This throws for an entity type with no renderer, where Minecraft's getRenderer returns
		// null.
		if (renderer == null)
			throw new IllegalStateException("No renderer registered for " + entity.getType());
		return (EntityRenderer<? super E, ?>) renderer;
	}

	public <E extends Entity> void render(E entity, double x, double y, double z, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// x, y and z are dropped here, so no translation, shadow or fire is applied, unlike
		// Minecraft, which offsets the pose by them.
		render(entity, partialTick, poseStack, bufferSource, packedLight, getRenderer(entity));
	}

	private <E extends Entity, S extends EntityRenderState> void render(E entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, EntityRenderer<? super E, S> renderer) {
		S state = renderer.createRenderState(entity, partialTick);
		renderer.render(state, poseStack, bufferSource, packedLight);
	}
}
