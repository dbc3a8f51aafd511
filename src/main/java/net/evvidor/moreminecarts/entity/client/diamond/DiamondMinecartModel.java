package net.evvidor.moreminecarts.entity.client.diamond;

import net.minecraft.client.model.MinecartModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * The diamond cart's model: the stock minecart geometry, baked from the layer its renderer names.
 */
public class DiamondMinecartModel<T extends Entity> extends MinecartModel<T> {

    public DiamondMinecartModel(ModelPart pRoot) {
        super(pRoot);
    }
}
