/*
 * Renders EmeraldMinecart entities through the inherited minecart renderer. It passes that
 * renderer the mod's emerald model layer and supplies the emerald texture, and it also builds its
 * own EmeraldMinecartModel from the same layer and keeps it in a field.
 */
package net.evvidor.moreminecarts.entity.client.emerald;

import net.evvidor.moreminecarts.entity.model.ModModelLayers;
import net.evvidor.moreminecarts.entity.vehicle.EmeraldMinecart;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.AbstractMinecart;

public class NewMinecartRenderer extends MinecartRenderer<EmeraldMinecart> {
    protected final EntityModel<AbstractMinecart> model;


    public NewMinecartRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, ModModelLayers.EMERALD_MINECART_MODEL);

        // The baked part comes from the same layer location that was handed to the parent
        // constructor just above.
        this.model = new EmeraldMinecartModel<>(pContext.m_174023_(ModModelLayers.EMERALD_MINECART_MODEL));
    }

    @Override
    public ResourceLocation m_5478_(EmeraldMinecart pEntity) {
        return new ResourceLocation("moreminecarts", "textures/entity/emerald_minecart.png");

    }
}
