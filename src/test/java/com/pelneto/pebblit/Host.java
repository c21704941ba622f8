package com.pelneto.pebblit;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** The stand-in host as the tests start it: the mod loaded on the client, a fresh world, a render pass. */
final class Host {
	static ModLoader loader() {
		return ModLoader.load(Dist.CLIENT);
	}

	static ServerLevel world() {
		loader();
		return new ServerLevel();
	}

	static <T extends Entity> T summon(ServerLevel level, EntityType<T> type) {
		return type.spawn(level, new BlockPos(0, 64, 0), EntitySpawnReason.MOB_SUMMONED);
	}

	static void tick(ServerLevel level, int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	/** What each pass of one render of the entity drew, in order. */
	static List<String> render(Entity entity) {
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		loader().entityRenderDispatcher.render(entity, 0, 0, 0, 0.0F, new PoseStack(), buffers, 15728880);
		return buffers.drawn;
	}

	/** A part of the entity's model, as the last render posed it. */
	static ModelPart part(Entity entity, String name) {
		return ((LivingEntityRenderer<?, ?, ?>) loader().entityRenderDispatcher.getRenderer(entity)).getModel().root().createPartLookup().apply(name);
	}
}
