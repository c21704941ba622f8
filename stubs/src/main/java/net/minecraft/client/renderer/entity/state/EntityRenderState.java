// Stand-in for Minecraft's EntityRenderState: only the fields the mod's models read.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
	public float ageInTicks;
}
