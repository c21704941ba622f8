// Stand-in for Minecraft's ParticleTypes: the particles the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final ParticleOptions FLAME = new ParticleOptions("minecraft:flame");
	public static final ParticleOptions LARGE_SMOKE = new ParticleOptions("minecraft:large_smoke");
	public static final ParticleOptions COMPOSTER = new ParticleOptions("minecraft:composter");
}
