/*
 * Registers frozen_pebblit under the pebblit namespace as a plain Block with default properties;
 * the holder can be read only once registration has run.
 */
package com.pelneto.pebblit.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PebblitModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("pebblit");
	public static final DeferredHolder<Block, Block> FROZEN_PEBBLIT = REGISTRY.registerBlock("frozen_pebblit", Block::new, BlockBehaviour.Properties.of());
}
