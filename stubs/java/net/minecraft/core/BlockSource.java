// Stand-in for Minecraft: a dispenser as its behaviours see it, a level and the dispenser's position.
package net.minecraft.core;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockSource {
    private final Level level;
    private final BlockPos pos;

    public BlockSource(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public BlockState m_6414_() {
        return level.m_8055_(pos);
    }

    public Level m_7727_() {
        return level;
    }

    public BlockPos m_7961_() {
        return pos;
    }

    public double m_7096_() {
        return pos.x() + 0.5D;
    }

    public double m_7098_() {
        return pos.y() + 0.5D;
    }

    public double m_7094_() {
        return pos.z() + 0.5D;
    }
}
