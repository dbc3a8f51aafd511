/*
 * Renderer typed to NetheriteMinecart that passes ModModelLayers.NETHERITE_MINECART_MODEL to the
 * superclass and builds its own NetheriteMinecartModel from that same layer into the model field.
 */
package net.evvidor.moreminecarts.entity.client.netherite;

import net.evvidor.moreminecarts.entity.model.ModModelLayers;
import net.evvidor.moreminecarts.entity.vehicle.NetheriteMinecart;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.AbstractMinecart;

public class NewMinecartRenderer extends MinecartRenderer<NetheriteMinecart> {

    protected final EntityModel<AbstractMinecart> model;

    public NewMinecartRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, ModModelLayers.NETHERITE_MINECART_MODEL);

        this.model = new NetheriteMinecartModel<>(pContext.m_174023_(ModModelLayers.NETHERITE_MINECART_MODEL));
    }

    @Override
    public ResourceLocation m_5478_(NetheriteMinecart netheriteMinecart) {
        // A new ResourceLocation for the netherite texture is created on every call instead of a
        // shared constant, though each one names the same path.
        return new ResourceLocation("moreminecarts", "textures/entity/netherite_minecart.png");
    }
}
