// Stand-in for Mojang's VertexConsumer: only what the host's model parts call.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer addVertex(float x, float y, float z);
}
