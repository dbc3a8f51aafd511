/*
 * Renders DiamondMinecart entities entirely through the inherited minecart renderer, changing only
 * the texture, which is a single shared constant.
 */
package net.evvidor.moreminecarts.entity.client.diamond;

import net.evvidor.moreminecarts.entity.vehicle.DiamondMinecart;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraft.resources.ResourceLocation;

public class NewerMinecartRenderer extends MinecartRenderer<DiamondMinecart> {

    private static final ResourceLocation MINECART_LOCATION = new ResourceLocation("moreminecarts", "textures/entity/diamond_minecart.png");

    /**
     * The caller picks the model layer and it goes to the parent unchanged, so this class can draw
     * any such layer with the diamond texture.
     */
    public NewerMinecartRenderer(EntityRendererProvider.Context pContext, ModelLayerLocation pLayer) {
        super(pContext, pLayer);
    }

    @Override
    public ResourceLocation m_5478_(final DiamondMinecart pEntity) {
        return MINECART_LOCATION;
    }

}
