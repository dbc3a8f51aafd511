/*
 * Renderer typed to RedstoneMinecart whose model layer is supplied by the caller and forwarded
 * unchanged to the superclass, while m_5478_ returns the one shared redstone texture constant
 * regardless of that layer, letting one class serve carts built on different layers.
 */
package net.evvidor.moreminecarts.entity.client.redstone;

import net.evvidor.moreminecarts.entity.vehicle.RedstoneMinecart;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraft.resources.ResourceLocation;

public class NewerMinecartRenderer extends MinecartRenderer<RedstoneMinecart> {

    private static final ResourceLocation MINECART_LOCATION = new ResourceLocation("moreminecarts", "textures/entity/redstone_minecart.png");

    public NewerMinecartRenderer(
            EntityRendererProvider.Context pContext,
            ModelLayerLocation pLayer
    ) {
        super(pContext, pLayer);
    }

    @Override
    public ResourceLocation m_5478_(RedstoneMinecart entity) {
        return MINECART_LOCATION;
    }
}
