// Stand-in for Minecraft's TagKey; its members are read from data/<namespace>/tags/<registry>/<path>.json.
package net.minecraft.tags;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	private static final Map<TagKey<?>, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

	/** The host's data loading, once per tag: a tag with no file is empty, as in the game. */
	public Set<ResourceLocation> members() {
		return LOADED.computeIfAbsent(this, TagKey::load);
	}

	private Set<ResourceLocation> load() {
		Set<ResourceLocation> members = new HashSet<>();
		String file = "data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "/" + location.getPath() + ".json";
		try {
			for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(file)))
				try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					// Files are merged, but replace is ignored, #tag entries become plain ids and
					// object entries throw, where the game honours all three.
					JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values").forEach(v -> members.add(ResourceLocation.parse(v.getAsString())));
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return members;
	}
}
