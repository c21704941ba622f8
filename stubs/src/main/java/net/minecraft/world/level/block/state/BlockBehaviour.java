// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	final boolean liquid;

	protected BlockBehaviour(Properties properties) {
		this.liquid = properties.liquid;
	}

	public static class Properties {
		/**
		 * Keeps only the liquid flag, unlike Minecraft's.
		 */
		private boolean liquid;

		public static Properties of() {
			return new Properties();
		}

		public Properties liquid() {
			this.liquid = true;
			return this;
		}
	}
}
