// Stand-in for Mojang's PoseStack: the mod only passes it along.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
