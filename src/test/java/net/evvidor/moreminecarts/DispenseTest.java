/*
 * Fires each cart item from a dispenser at (0, 64, 0) and checks the result. With a rail in reach,
 * the cart's own class spawns ahead at a height set by the rail's shape; otherwise the item itself
 * is dropped. dispense builds a fresh level for every shot and asserts what all cases share, so
 * each test only inspects the one entity it returns.
 */
package net.evvidor.moreminecarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import host.Loader;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.properties.RailShape;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DispenseTest {
    private static final BlockPos DISPENSER = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() throws Exception {
        Loader.load();
    }

    /** Fires one cart item from a dispenser facing the given way; what is in the level after. */
    private static Entity dispense(Cart cart, Direction facing, Block front, RailShape below) {
        Level level = new Level(false);
        level.m_7731_(DISPENSER, Blocks.DISPENSER.m_49966_().m_61124_(DispenserBlock.f_52659_, facing), 3);
        BlockPos ahead = DISPENSER.m_121945_(facing);
        // With a rail in front, the rail goes at ahead itself. For any other front block the rail,
        // if there is one, goes at ahead.m_7495_(), and front is then written at ahead.
        if (below != null) {
            Cart.rail(level, front == Blocks.RAIL ? ahead : ahead.m_7495_(), Blocks.RAIL, below);
        }
        if (front != Blocks.RAIL) {
            level.m_7731_(ahead, front.m_49966_(), 3);
        }
        ItemStack stack = new ItemStack(cart.item().get());
        DispenserBlock.dispenseFrom(level, DISPENSER, stack);
        // These hold in every case, drops included: the stack is used up, the last level event has
        // type 1000, and exactly one entity exists.
        assertEquals(0, stack.getCount());
        assertEquals(1000, level.levelEvents().get(level.levelEvents().size() - 1).type(), cart.name());
        assertEquals(1, level.entities().size());
        return level.entities().get(0);
    }

    @Test
    void eachItemSpawnsItsCartAheadOfTheDispenserOnTheRail() {
        for (Cart cart : Cart.ALL) {
            Entity spawned = dispense(cart, Direction.EAST, Blocks.RAIL, RailShape.EAST_WEST);
            assertSame(cart.cartClass(), spawned.getClass(), cart.name());
            // Facing east puts the cart 1.125 along x from the dispenser's 0.5, at 1.625. It sits
            // 0.1 above the rail's y of 64.
            assertEquals(0.5 + 1.125, spawned.m_20185_());
            assertEquals(64.1, spawned.m_20186_(), 1e-9);
            assertEquals(0.5, spawned.m_20189_());
        }
    }

    @Test
    void theHeightFollowsTheRailShapeAndAirOverARailSpawnsLower() {
        for (Cart cart : Cart.ALL) {
            // An ascending rail ahead adds 0.5 to the flat 64.1. With f_50016_ in front, the
            // heights are one lower: 63.6 ascending and 63.1 flat. Facing DOWN gives 62.1 with no
            // half-block lift despite the ascending shape.
            assertEquals(64.6, dispense(cart, Direction.SOUTH, Blocks.RAIL, RailShape.ASCENDING_SOUTH).m_20186_(), 1e-9, cart.name());
            assertEquals(63.6, dispense(cart, Direction.WEST, Blocks.f_50016_, RailShape.ASCENDING_WEST).m_20186_(), 1e-9);
            assertEquals(63.1, dispense(cart, Direction.NORTH, Blocks.f_50016_, RailShape.NORTH_SOUTH).m_20186_(), 1e-9);
            assertEquals(62.1, dispense(cart, Direction.DOWN, Blocks.f_50016_, RailShape.ASCENDING_EAST).m_20186_(), 1e-9);
        }
    }

    @Test
    void withNoRailTheItemIsDropped() {
        for (Cart cart : Cart.ALL) {
            Entity dropped = dispense(cart, Direction.EAST, Blocks.f_50016_, null);
            assertSame(cart.item().get(), assertInstanceOf(ItemEntity.class, dropped).getItem().getItem(), cart.name());
            // A STONE block in front still drops the item, even though a rail lies at the lower
            // position.
            assertInstanceOf(ItemEntity.class, dispense(cart, Direction.EAST, Blocks.STONE, RailShape.EAST_WEST));
        }
    }
}
