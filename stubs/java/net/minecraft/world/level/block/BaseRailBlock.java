// Stand-in for Minecraft: a rail block, its shape held in the SHAPE property.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.RailShape;

/**
 * In Minecraft each rail subclass defines its own shape property; this stub keeps one SHAPE in the
 * base.
 */
public abstract class BaseRailBlock extends Block {
    public static final Property<RailShape> SHAPE = new Property<>("shape");

    protected BaseRailBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(m_49966_().m_61124_(SHAPE, RailShape.NORTH_SOUTH));
    }

    public Property<RailShape> m_7978_() {
        return SHAPE;
    }

    public RailShape getRailDirection(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) {
        return state.m_61143_(m_7978_());
    }
}
