/*
 * Renderer typed to NetheriteMinecart whose model layer is chosen by the caller and handed
 * straight to the superclass, while m_5478_ returns the single shared netherite texture constant
 * whatever layer was given, so one class can back carts built on different layers.
 */
package net.evvidor.moreminecarts.entity.client.netherite;

import net.evvidor.moreminecarts.entity.vehicle.NetheriteMinecart;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraft.resources.ResourceLocation;

public class NewerMinecartRenderer extends MinecartRenderer<NetheriteMinecart> {

    private static final ResourceLocation MINECART_LOCATION = new ResourceLocation("moreminecarts", "textures/entity/netherite_minecart.png");

    public NewerMinecartRenderer(
            EntityRendererProvider.Context pContext,
            ModelLayerLocation pLayer
    ) {
        super(pContext, pLayer);
    }

    @Override
    public ResourceLocation m_5478_(NetheriteMinecart entity) {
        return MINECART_LOCATION;
    }
}
