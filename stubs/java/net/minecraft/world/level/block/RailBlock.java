// Stand-in for Minecraft: the plain rail.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class RailBlock extends BaseRailBlock {

    public RailBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
