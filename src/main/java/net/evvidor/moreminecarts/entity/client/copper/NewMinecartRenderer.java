/*
 * Renderer for copper carts that builds a CopperMinecartModel from the mod's own layer and uses
 * the copper texture. The parent receives that same layer, so both rely on one registered layer
 * definition.
 */
package net.evvidor.moreminecarts.entity.client.copper;

import net.evvidor.moreminecarts.entity.model.ModModelLayers;
import net.evvidor.moreminecarts.entity.vehicle.CopperMinecart;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.AbstractMinecart;

public class NewMinecartRenderer extends MinecartRenderer<CopperMinecart>  {
    protected final EntityModel<AbstractMinecart> model;


    public NewMinecartRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, ModModelLayers.COPPER_MINECART_MODEL);
        // Kept in its own field typed for any cart, apart from whatever the parent builds from the
        // layer.
        this.model = new CopperMinecartModel<>(pContext.m_174023_(ModModelLayers.COPPER_MINECART_MODEL));
    }

    @Override
    public ResourceLocation m_5478_(CopperMinecart pEntity) {
        return new ResourceLocation("moreminecarts", "textures/entity/copper_minecart.png");
    }
}
