// Stand-in for Minecraft's ThrownItemRenderState: holds the stack itself instead of its baked item model.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.item.ItemStack;

public class ThrownItemRenderState extends EntityRenderState {
	public ItemStack item;
}
