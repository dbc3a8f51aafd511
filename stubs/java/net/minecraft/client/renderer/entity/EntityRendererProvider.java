// Stand-in for Minecraft: creates an entity renderer from the host's renderer context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {

    EntityRenderer<T> create(Context context);

    class Context {
        private final BlockRenderDispatcher blockRenderDispatcher;

        public Context(BlockRenderDispatcher blockRenderDispatcher) {
            this.blockRenderDispatcher = blockRenderDispatcher;
        }

        /** Bakes a layer the host has a definition for: the stock minecart's, a 20 x 8 x 16 box. */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            if (!layer.equals(ModelLayers.f_171198_)) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return new ModelPart(-10, -4, -8, 10, 4, 8);
        }

        public BlockRenderDispatcher m_234597_() {
            return blockRenderDispatcher;
        }
    }
}
