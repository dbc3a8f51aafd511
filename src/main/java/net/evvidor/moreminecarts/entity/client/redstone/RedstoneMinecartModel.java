package net.evvidor.moreminecarts.entity.client.redstone;

import net.minecraft.client.model.MinecartModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * The redstone cart's model: the stock minecart geometry, baked from the layer its renderer names.
 */
public class RedstoneMinecartModel<T extends Entity> extends MinecartModel<T> {

    public RedstoneMinecartModel(ModelPart pRoot) {
        super(pRoot);
    }
}
