// Stand-in for Minecraft's Level: blocks by position (air elsewhere), entities and the events sent to it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class Level {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<LevelEvent> levelEvents = new ArrayList<>();
    private final List<SentGameEvent> gameEvents = new ArrayList<>();

    public record LevelEvent(int type, BlockPos pos, int data) {
    }

    public record SentGameEvent(GameEvent event, BlockPos pos, GameEvent.Context context) {
    }

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    /** No redstone is simulated, so no neighbour reacts. */
    public void m_46672_(BlockPos pos, Block block) {
    }

    /** No block ticks are simulated. */
    public void m_186460_(BlockPos pos, Block block, int delay) {
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public void m_46796_(int type, BlockPos pos, int data) {
        levelEvents.add(new LevelEvent(type, pos, data));
    }

    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
        gameEvents.add(new SentGameEvent(event, pos, context));
    }

    /** The entities in the level; an entity leaves it when removed. */
    public List<Entity> entities() {
        return entities;
    }

    public List<LevelEvent> levelEvents() {
        return levelEvents;
    }

    public List<SentGameEvent> gameEvents() {
        return gameEvents;
    }

    /** One game tick: every entity still in the level ticks once. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entities.contains(entity)) {
                entity.m_8119_();
            }
        }
    }
}
