// Stand-in for Minecraft's MultiBufferSource: BufferSource records what each pass would draw.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);

	/**
	 * Records, per pass that draws at least one vertex, its texture ("ns:path"); ThrownItemRenderer
	 * adds "item ns:path". Asking for a texture that is not on the classpath throws.
	 */
	public static class BufferSource implements MultiBufferSource {
		public final List<String> drawn = new ArrayList<>();

		@Override
		public VertexConsumer getBuffer(RenderType renderType) {
			String file = "assets/" + renderType.texture.getNamespace() + "/" + renderType.texture.getPath();
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader == null)
				loader = BufferSource.class.getClassLoader();
			if (loader.getResource(file) == null)
				throw new IllegalStateException("Missing texture " + renderType.texture + " (no " + file + " on the classpath)");
			return new VertexConsumer() {
				private boolean started;

				@Override
				public VertexConsumer addVertex(float x, float y, float z) {
					if (!started) {
						started = true;
						drawn.add(renderType.texture.toString());
					}
					return this;
				}
			};
		}
	}
}
