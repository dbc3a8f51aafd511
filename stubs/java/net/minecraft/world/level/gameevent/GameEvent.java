// Stand-in for Minecraft: a game event, with the context it is sent in.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * This stub keeps only a name, without Minecraft's notification radius.
 */
public class GameEvent {
    public static final GameEvent f_157810_ = new GameEvent("entity_place");
    private final String name;

    public GameEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public record Context(Entity sourceEntity, BlockState affectedState) {

        public static Context m_223719_(Entity sourceEntity, BlockState affectedState) {
            return new Context(sourceEntity, affectedState);
        }
    }
}
