// Stand-in for Minecraft's BlockState: a block, with the fluid it holds.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public FluidState getFluidState() {
		return new FluidState(((BlockBehaviour) block).liquid ? this : Blocks.AIR.defaultBlockState());
	}
}
