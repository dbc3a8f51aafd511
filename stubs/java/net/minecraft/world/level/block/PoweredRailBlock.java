// Stand-in for Minecraft: the powered rail, with its POWERED property (no redstone is simulated).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.Property;

public class PoweredRailBlock extends BaseRailBlock {
    public static final Property<Boolean> f_55215_ = new Property<>("powered");

    public PoweredRailBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(m_49966_().m_61124_(f_55215_, false));
    }
}
