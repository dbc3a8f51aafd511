// Stand-in for Minecraft: a block that gives full redstone power, as the block of redstone does.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class PoweredBlock extends Block {

    public PoweredBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public int getSignal() {
        return 15;
    }
}
