// Stand-in for Minecraft: a count of one item, which may carry a custom name.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;
    private int count;
    private Component customName;

    public ItemStack(ItemLike item) {
        this.item = item.m_5456_();
        this.count = 1;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public ItemStack setHoverName(Component name) {
        this.customName = name;
        return this;
    }

    public boolean m_41788_() {
        return customName != null;
    }

    /** The custom name; the stand-in keeps no item names of its own. */
    public Component m_41786_() {
        return customName;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }
}
