package net.evvidor.moreminecarts.entity.client.copper;

import net.minecraft.client.model.MinecartModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * The copper cart's model: the stock minecart geometry, baked from the layer its renderer names.
 */
public class CopperMinecartModel<T extends Entity> extends MinecartModel<T> {

    public CopperMinecartModel(ModelPart pRoot) {
        super(pRoot);
    }
}
