// Stand-in for Minecraft: what every block has, its properties and its render shape.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.RenderShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public boolean hasCollision() {
        return properties.hasCollision;
    }

    public boolean canOcclude() {
        return properties.canOcclude;
    }

    public boolean hasLootTable() {
        return properties.hasLootTable;
    }

    public static class Properties {
        private boolean hasCollision = true;
        private boolean canOcclude = true;
        private boolean hasLootTable = true;

        public static Properties m_284310_() {
            return new Properties();
        }

        /** Nothing collides with the block, and so it hides nothing behind it either. */
        public Properties m_60910_() {
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        public Properties m_222994_() {
            hasLootTable = false;
            return this;
        }
    }
}
