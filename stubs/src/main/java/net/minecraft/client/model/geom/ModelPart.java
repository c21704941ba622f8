// Stand-in for Minecraft's ModelPart: a pose, a cube count and named children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;

import org.joml.Vector3f;

public final class ModelPart {
	public float x;
	public float y;
	public float z;
	public float xRot;
	public float yRot;
	public float zRot;
	public float xScale = 1.0F;
	public float yScale = 1.0F;
	public float zScale = 1.0F;
	public boolean visible = true;
	/**
	 * Minecraft's parts keep a list of cubes with real geometry, while this keeps only their
	 * number, which render then uses as a vertex count.
	 */
	private final int cubes;
	private final Map<String, ModelPart> children;
	private final PartPose initialPose;

	public ModelPart(int cubes, Map<String, ModelPart> children, PartPose initialPose) {
		this.cubes = cubes;
		this.children = children;
		this.initialPose = initialPose;
		resetPose();
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/** This part and all its descendants, parents first. */
	public List<ModelPart> getAllParts() {
		List<ModelPart> parts = new ArrayList<>();
		parts.add(this);
		for (ModelPart child : children.values())
			parts.addAll(child.getAllParts());
		return parts;
	}

	/** Finds any descendant by name, as keyframe animations look up their bones. */
	public Function<String, ModelPart> createPartLookup() {
		Map<String, ModelPart> byName = new HashMap<>();
		addToLookup(byName);
		return byName::get;
	}

	private void addToLookup(Map<String, ModelPart> byName) {
		children.forEach((name, child) -> {
			byName.putIfAbsent(name, child);
			child.addToLookup(byName);
		});
	}

	public void resetPose() {
		x = initialPose.x();
		y = initialPose.y();
		z = initialPose.z();
		xRot = initialPose.xRot();
		yRot = initialPose.yRot();
		zRot = initialPose.zRot();
		xScale = 1.0F;
		yScale = 1.0F;
		zScale = 1.0F;
	}

	public void offsetPos(Vector3f offset) {
		x += offset.x();
		y += offset.y();
		z += offset.z();
	}

	public void offsetRotation(Vector3f offset) {
		xRot += offset.x();
		yRot += offset.y();
		zRot += offset.z();
	}

	public void offsetScale(Vector3f offset) {
		xScale += offset.x();
		yScale += offset.y();
		zScale += offset.z();
	}

	/** Adds one vertex per cube of this part and of each visible descendant; hidden parts hide their children. */
	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		if (!visible)
			return;
		// This ignores the pose stack, light and overlay, and applies no translation or rotation,
		// unlike Minecraft, which transforms by the part's pose and emits four vertices per cube
		// face.
		for (int i = 0; i < cubes; i++)
			buffer.addVertex(x, y, z);
		for (ModelPart child : children.values())
			child.render(poseStack, buffer, packedLight, packedOverlay);
	}
}
