// Stand-in for Minecraft: draws a single block as a unit cube on the block atlas.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Draws any MODEL-shaped block as one cube, unlit; Minecraft draws the block's own baked model.
 */
public class BlockRenderDispatcher {
    private static final RenderType BLOCKS = new RenderType(new ResourceLocation("minecraft", "textures/atlas/blocks.png"));
    private static final ModelPart CUBE = new ModelPart(0, 0, 0, 16, 16, 16);

    public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        if (state.m_60799_() == RenderShape.MODEL) {
            CUBE.render(poseStack, buffers.m_6299_(BLOCKS));
        }
    }
}
