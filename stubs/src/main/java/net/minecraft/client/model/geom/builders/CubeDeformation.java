// Stand-in for Minecraft's CubeDeformation: geometry is not built, so the amount is not kept.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public CubeDeformation(float grow) {
	}
}
