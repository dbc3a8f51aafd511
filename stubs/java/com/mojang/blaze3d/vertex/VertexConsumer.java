// Stand-in for Minecraft: takes the vertices a model sends, as the caller supplies it.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void vertex(float x, float y, float z);
}
