// Stand-in for Minecraft's LevelAccessor: what the mod's procedures ask of a world.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public interface LevelAccessor {
	boolean isClientSide();

	BlockState getBlockState(BlockPos pos);

	FluidState getFluidState(BlockPos pos);

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	RandomSource getRandom();

	<T> Holder<T> holderOrThrow(ResourceKey<T> key);
}
