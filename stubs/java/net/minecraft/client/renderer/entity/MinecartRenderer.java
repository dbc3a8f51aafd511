// Stand-in for Minecraft: the stock minecart renderer, which draws its model at the current pose.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.MinecartModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.AbstractMinecart;

/**
 * Draws only the model at the caller's pose; Minecraft's renderer also moves, turns, shakes and
 * flips the cart and draws its carried block.
 */
public class MinecartRenderer<T extends AbstractMinecart> extends EntityRenderer<T> {
    private static final ResourceLocation MINECART_LOCATION = new ResourceLocation("minecraft", "textures/entity/minecart.png");
    protected final EntityModel<T> model;

    public MinecartRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        super(context);
        this.f_114477_ = 0.7F;
        this.model = new MinecartModel<>(context.m_174023_(layer));
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffers, packedLight);
        this.model.m_6973_(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        this.model.m_7695_(poseStack, buffers.m_6299_(this.model.m_103119_(this.m_5478_(entity))), packedLight,
                OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return MINECART_LOCATION;
    }
}
