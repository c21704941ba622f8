// Stand-in for Minecraft's Blocks: the vanilla blocks the mod places and reads.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air", BlockBehaviour.Properties.of());
	/**
	 * A plain Block flagged liquid, unlike Minecraft's LiquidBlock water.
	 */
	public static final Block WATER = register("water", BlockBehaviour.Properties.of().liquid());
	public static final Block MAGMA_BLOCK = register("magma_block", BlockBehaviour.Properties.of());

	private static Block register(String name, BlockBehaviour.Properties properties) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(properties));
	}
}
