// Stand-in for Minecraft: the stock blocks the mod, the host example and the tests use.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_().m_60910_().m_222994_()) {
        @Override
        public RenderShape m_7514_(BlockState state) {
            return RenderShape.INVISIBLE;
        }
    };
    public static final Block STONE = new Block(Properties.m_284310_());
    public static final Block RAIL = new RailBlock(Properties.m_284310_().m_60910_());
    public static final Block f_50030_ = new PoweredRailBlock(Properties.m_284310_().m_60910_());
    public static final Block DISPENSER = new DispenserBlock(Properties.m_284310_());

    static {
        // Minecraft fills block tags from data files; this stub adds these rails to the tag in
        // code.
        BlockTags.f_13034_.add(RAIL);
        BlockTags.f_13034_.add(f_50030_);
    }
}
