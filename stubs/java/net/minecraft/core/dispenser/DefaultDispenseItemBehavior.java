// Stand-in for Minecraft: the dispenser's default behaviour, dropping one item in front, then the click.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;

/**
 * Unlike Minecraft, drops get no random throw, no smoke follows the click, and the dropped copy
 * loses its tag.
 */
public class DefaultDispenseItemBehavior implements DispenseItemBehavior {

    public final ItemStack m_6115_(BlockSource source, ItemStack stack) {
        ItemStack rest = this.m_7498_(source, stack);
        this.m_6823_(source);
        return rest;
    }

    protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
        Direction facing = source.m_6414_().m_61143_(DispenserBlock.f_52659_);
        stack.m_41774_(1);
        source.m_7727_().m_7967_(new ItemEntity(source.m_7727_(),
                source.m_7096_() + 0.7D * facing.m_122429_(),
                source.m_7098_() + 0.7D * facing.m_122430_(),
                source.m_7094_() + 0.7D * facing.m_122431_(),
                new ItemStack(stack.getItem())));
        return stack;
    }

    /** Level event 1000 is the dispenser's click. */
    protected void m_6823_(BlockSource source) {
        source.m_7727_().m_46796_(1000, source.m_7961_(), 0);
    }
}
