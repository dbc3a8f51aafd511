/*
 * Renderer typed to RedstoneMinecart that passes ModModelLayers.REDSTONE_MINECART_MODEL to the
 * superclass and builds its own RedstoneMinecartModel from that same layer into the model field.
 */
package net.evvidor.moreminecarts.entity.client.redstone;

import net.evvidor.moreminecarts.entity.model.ModModelLayers;
import net.evvidor.moreminecarts.entity.vehicle.RedstoneMinecart;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.AbstractMinecart;

public class NewMinecartRenderer extends MinecartRenderer<RedstoneMinecart> {

    protected final EntityModel<AbstractMinecart> model;

    public NewMinecartRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, ModModelLayers.REDSTONE_MINECART_MODEL);

        this.model = new RedstoneMinecartModel<>(pContext.m_174023_(ModModelLayers.REDSTONE_MINECART_MODEL));
    }

    @Override
    public ResourceLocation m_5478_(RedstoneMinecart redstoneMinecart) {
        // Each call allocates a fresh ResourceLocation for the redstone texture rather than
        // reusing a constant, but every instance names the same path.
        return new ResourceLocation("moreminecarts", "textures/entity/redstone_minecart.png");
    }
}
