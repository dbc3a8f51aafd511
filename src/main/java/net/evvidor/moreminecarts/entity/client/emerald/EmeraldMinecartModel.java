package net.evvidor.moreminecarts.entity.client.emerald;

import net.minecraft.client.model.MinecartModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * The emerald cart's model: the stock minecart geometry, baked from the layer its renderer names.
 */
public class EmeraldMinecartModel<T extends Entity> extends MinecartModel<T> {

    public EmeraldMinecartModel(ModelPart pRoot) {
        super(pRoot);
    }
}
