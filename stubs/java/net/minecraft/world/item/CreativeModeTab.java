// Stand-in for Minecraft: a creative tab, and the output its contents are listed into.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {

    public interface Output {
        void m_246326_(ItemLike item);
    }
}
