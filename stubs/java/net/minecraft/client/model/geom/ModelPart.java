// Stand-in for Minecraft: a baked model part, one box given in sixteenths of a block.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Vector3f;

public class ModelPart {
    private final float[] box;

    /** The box from (minX, minY, minZ) to (maxX, maxY, maxZ). */
    public ModelPart(float... box) {
        this.box = box;
    }

    /** Sends the box's eight corners, in blocks, transformed by the current pose. */
    public void render(PoseStack poseStack, VertexConsumer consumer) {
        for (int corner = 0; corner < 8; corner++) {
            Vector3f point = new Vector3f(box[(corner & 1) * 3], box[1 + (corner >> 1 & 1) * 3], box[2 + (corner >> 2) * 3]);
            poseStack.pose().transformPosition(point.div(16.0F));
            consumer.vertex(point.x, point.y, point.z);
        }
    }
}
