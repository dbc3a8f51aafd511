// Stand-in for Minecraft: the block tags the mod reads; Blocks fills them.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13034_ = new TagKey<>(new ResourceLocation("minecraft", "rails"));
}
