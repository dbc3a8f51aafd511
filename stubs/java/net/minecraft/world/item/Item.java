// Stand-in for Minecraft: an item type.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    public Item(Item.Properties properties) {
    }

    public Item m_5456_() {
        return this;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /** The stand-in keeps no inventories, so the stack size is taken and not kept. */
    public static class Properties {

        public Properties m_41487_(int maxStackSize) {
            return this;
        }
    }
}
