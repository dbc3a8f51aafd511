/*
 * Copper cart renderer that leaves the model layer to whoever constructs it and changes only the
 * texture, so all drawing is inherited from the parent.
 */
package net.evvidor.moreminecarts.entity.client.copper;

import net.evvidor.moreminecarts.entity.vehicle.CopperMinecart;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraft.resources.ResourceLocation;

public class NewerMinecartRenderer extends MinecartRenderer<CopperMinecart>  {

    private static final ResourceLocation MINECART_LOCATION = new ResourceLocation("moreminecarts", "textures/entity/copper_minecart.png");


    public NewerMinecartRenderer(EntityRendererProvider.Context pContext, ModelLayerLocation pLayer) {
        // The layer is passed straight through, and no model is built here.
        super(pContext, pLayer);

    }


    @Override
    public ResourceLocation m_5478_(CopperMinecart pEntity) {
        // Every entity gets the same shared constant.
        return MINECART_LOCATION;
    }
}
