// Stand-in for Minecraft: the stock model layers the mod uses.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171198_ = new ModelLayerLocation(new ResourceLocation("minecraft", "minecart"), "main");
}
