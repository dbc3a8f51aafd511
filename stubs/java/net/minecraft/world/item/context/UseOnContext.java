// Stand-in for Minecraft: a player using an item stack on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft's, this holds no hand or hit result, only the values passed in.
 */
public class UseOnContext {
    private final Level level;
    private final Player player;
    private final BlockPos pos;
    private final ItemStack stack;

    public UseOnContext(Level level, Player player, BlockPos pos, ItemStack stack) {
        this.level = level;
        this.player = player;
        this.pos = pos;
        this.stack = stack;
    }

    public Level m_43725_() {
        return level;
    }

    public BlockPos m_8083_() {
        return pos;
    }

    public ItemStack m_43722_() {
        return stack;
    }

    public Player m_43723_() {
        return player;
    }
}
