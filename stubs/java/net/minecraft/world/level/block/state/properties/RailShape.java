// Stand-in for Minecraft: the straight rail shapes; an ascending one rises toward the side it names.
package net.minecraft.world.level.block.state.properties;

public enum RailShape {
    NORTH_SOUTH, EAST_WEST, ASCENDING_EAST, ASCENDING_WEST, ASCENDING_NORTH, ASCENDING_SOUTH;

    public boolean m_61745_() {
        return this != NORTH_SOUTH && this != EAST_WEST;
    }
}
