/*
 * Renders EmeraldMinecart entities through the inherited minecart renderer. It passes that
 * renderer the mod's emerald model layer and supplies the emerald texture, and it also builds its
 * own EmeraldMinecartModel from the same layer and keeps it in a field.
 */
package net.evvidor.moreminecarts.entity.client.diamond;

import net.evvidor.moreminecarts.entity.model.ModModelLayers;
import net.evvidor.moreminecarts.entity.vehicle.DiamondMinecart;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.AbstractMinecart;

public class NewMinecartRenderer extends MinecartRenderer<DiamondMinecart> {
    protected final EntityModel<AbstractMinecart> model;


    public NewMinecartRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, ModModelLayers.DIAMOND_MINECART_MODEL);

        this.model = new DiamondMinecartModel<>(pContext.m_174023_(ModModelLayers.DIAMOND_MINECART_MODEL));
    }

    @Override
    public ResourceLocation m_5478_(DiamondMinecart pEntity) {
        return new ResourceLocation("moreminecarts", "textures/entity/diamond_minecart.png");

    }
}
