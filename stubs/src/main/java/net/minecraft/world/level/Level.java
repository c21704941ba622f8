// Stand-in for Minecraft's Level: blocks (air by default), entities, and data-driven damage types.
package net.minecraft.world.level;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public abstract class Level implements LevelAccessor {
	private static final Map<ResourceKey<?>, Holder<?>> DATA = new ConcurrentHashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final RandomSource random = RandomSource.create();

	@Override
	public boolean isClientSide() {
		// Every level here is server side; in the game this depends on which side created the
		// level.
		return false;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public FluidState getFluidState(BlockPos pos) {
		return getBlockState(pos).getFluidState();
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored and no neighbour updates or block callbacks happen, unlike the
		// game's setBlock.
		blocks.put(pos, state);
		return true;
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public void playSound(Entity source, BlockPos pos, SoundEvent sound, SoundSource category, float volume, float pitch) {
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch, boolean distanceDelay) {
	}

	/** Damage types are read from data/<namespace>/damage_type/<path>.json; a missing one throws, as in the game. */
	@Override
	@SuppressWarnings("unchecked")
	public <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		return (Holder<T>) DATA.computeIfAbsent(key, k -> {
			String file = "data/" + key.location().getNamespace() + "/damage_type/" + key.location().getPath() + ".json";
			try (InputStream in = Level.class.getClassLoader().getResourceAsStream(file)) {
				if (!key.registry().equals(Registries.DAMAGE_TYPE.location()) || in == null)
					throw new IllegalStateException("Missing element " + key);
				JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				// Only message_id and exhaustion are read; the game's damage type also carries
				// scaling, effects and death message type.
				return new Holder.Reference<>((ResourceKey<DamageType>) key, new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}
}
