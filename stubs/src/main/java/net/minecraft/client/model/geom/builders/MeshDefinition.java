// Stand-in for Minecraft's MeshDefinition: holds the root of a model's part tree.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(0, PartPose.ZERO);

	public PartDefinition getRoot() {
		return root;
	}
}
