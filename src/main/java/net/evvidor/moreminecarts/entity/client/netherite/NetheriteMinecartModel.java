package net.evvidor.moreminecarts.entity.client.netherite;

import net.minecraft.client.model.MinecartModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * The netherite cart's model: the stock minecart geometry, baked from the layer its renderer names.
 */
public class NetheriteMinecartModel<T extends Entity> extends MinecartModel<T> {

    public NetheriteMinecartModel(ModelPart pRoot) {
        super(pRoot);
    }
}
