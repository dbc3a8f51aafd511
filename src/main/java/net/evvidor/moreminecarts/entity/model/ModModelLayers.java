/*
 * Holds the model layer locations for the mod's minecart models as public static constants, each
 * pairing a ResourceLocation in the "moreminecarts" namespace with the layer name "main". The
 * class has no methods or state beyond these seven final fields.
 */
package net.evvidor.moreminecarts.entity.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    /**
     * Built once when the class initialises; the first argument names the model by namespace and
     * path, and the second picks the "main" layer within it.
     */
    public static final ModelLayerLocation GOLD_MINECART_MODEL = new ModelLayerLocation(
            new ResourceLocation("moreminecarts", "gold_layer"), "main");

    public static final ModelLayerLocation DIAMOND_MINECART_MODEL = new ModelLayerLocation(
            new ResourceLocation("moreminecarts", "diamond_layer"), "main");

    public static final ModelLayerLocation COPPER_MINECART_MODEL = new ModelLayerLocation(
            new ResourceLocation("moreminecarts", "copper_layer"), "main");

    public static final ModelLayerLocation EMERALD_MINECART_MODEL = new ModelLayerLocation(
            new ResourceLocation("moreminecarts", "emerald_layer"), "main");

    public static final ModelLayerLocation LAPIS_MINECART_MODEL = new ModelLayerLocation(
            new ResourceLocation("moreminecarts", "emerald_layer"), "main");

    public static final ModelLayerLocation REDSTONE_MINECART_MODEL = new ModelLayerLocation(
            new ResourceLocation("moreminecarts", "emerald_layer"), "main");

    public static final ModelLayerLocation NETHERITE_MINECART_MODEL = new ModelLayerLocation(
            new ResourceLocation("moreminecarts", "emerald_layer"), "main");
}
