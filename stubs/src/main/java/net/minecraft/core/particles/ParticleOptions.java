// Stand-in for Minecraft's ParticleOptions: names a particle type.
package net.minecraft.core.particles;

public record ParticleOptions(String name) {
}
