// Stand-in for the mod loader: finds the mod by its neoforge.mods.toml and @Mod class, builds its bus,
// registers its subscribers and posts the host's start-up events in the game's order.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("\\[\\[mods]]\\s*modId\\s*=\\s*\"([^\"]+)\"");
	private static ModLoader loaded;
	public final String modId;
	public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
	/** The client's renderers; null on a dedicated server. */
	public final EntityRenderDispatcher entityRenderDispatcher;

	private ModLoader(Dist dist) throws Exception {
		// The game's bootstrap: touching these registers the vanilla entries before any mod's.
		List.of(SoundEvents.LAVA_EXTINGUISH, Attributes.MAX_HEALTH, Blocks.AIR, Items.IRON_PICKAXE, CreativeModeTabs.SPAWN_EGGS);
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
		Matcher matcher;
		try (InputStream in = toml.openStream()) {
			matcher = MOD_ID.matcher(new String(in.readAllBytes()));
		}
		if (!matcher.find())
			throw new IllegalStateException("No [[mods]] modId in " + toml);
		// Only the first [[mods]] modId in the file is used, whereas NeoForge reads every mod
		// entry.
		this.modId = matcher.group(1);
		List<Class<?>> classes = classesBeside(toml);
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
		construct(modClass, dist);
		for (Class<?> subscriber : classes) {
			EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
			if (annotation != null && Arrays.asList(annotation.value()).contains(dist) && (annotation.modid().isEmpty() || annotation.modid().equals(modId)))
				busOf(subscriber).register(subscriber);
		}
		for (Registry<?> registry : BuiltInRegistries.all())
			modBus.post(new RegisterEvent(registry));
		DefaultAttributes.load(modBus);
		for (var id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet())
			BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id).buildContents(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), modBus);
		Language.getInstance().load(modId);
		this.entityRenderDispatcher = dist == Dist.CLIENT ? EntityRenderDispatcher.load(modBus) : null;
	}

	/** Loads the mod on the class path once; later calls return the same load. */
	public static synchronized ModLoader load(Dist dist) {
		if (loaded == null) {
			try {
				loaded = new ModLoader(dist);
			} catch (Exception e) {
				throw new IllegalStateException("The mod failed to load", e);
			}
		}
		return loaded;
	}

	private void construct(Class<?> modClass, Dist dist) throws Exception {
		Constructor<?> constructor = modClass.getConstructors()[0];
		// Parameters other than IEventBus and Dist get null, whereas NeoForge also supplies the
		// mod's ModContainer.
		Object[] args = Arrays.stream(constructor.getParameterTypes()).map(type -> type == IEventBus.class ? modBus : type == Dist.class ? dist : null).toArray();
		constructor.newInstance(args);
	}

	/** A subscriber goes on the mod bus when its events are mod-bus events, else on the game bus. */
	private IEventBus busOf(Class<?> subscriber) {
		for (Method method : subscriber.getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && !IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]))
				return NeoForge.EVENT_BUS;
		return modBus;
	}

	private static List<Class<?>> classesBeside(URL toml) throws IOException, URISyntaxException {
		URI uri = toml.toURI();
		if (uri.getScheme().equals("jar")) {
			try {
				FileSystems.newFileSystem(uri, Map.of());
			} catch (FileSystemAlreadyExistsException ignored) {
			}
		}
		Path root = Path.of(uri).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			return files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class") && !name.contains("module-info")).map(name -> {
				try {
					return Class.forName(name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'), false, ModLoader.class.getClassLoader());
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}).<Class<?>>map(c -> c).toList();
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
	}
}
