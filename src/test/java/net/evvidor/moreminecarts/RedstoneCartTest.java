/*
 * Checks the redstone cart's ghost block. The block itself must have its asserted properties. A
 * cart on a lit powered rail leaves one at ABOVE after a tick, and it goes once the cart moves
 * onto a plain rail. Removing the cart clears it and turns the rail's f_55215_ off.
 * placeOnPoweredRail stores a new level in the instance field, so a test must call it before
 * reading level.
 */
package net.evvidor.moreminecarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Loader;
import net.evvidor.moreminecarts.block.ModBlocks;
import net.evvidor.moreminecarts.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PoweredBlock;
import net.minecraft.world.level.block.PoweredRailBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RedstoneCartTest {
    private static final BlockPos POWERED = new BlockPos(0, 64, 0);
    /**
     * The position where the tests expect the ghost block while the cart sits on POWERED.
     */
    private static final BlockPos ABOVE = POWERED.m_7494_();
    private Level level;

    @BeforeAll
    static void load() throws Exception {
        Loader.load();
    }

    /** A redstone cart placed by its item on a lit powered rail, with plain rails on to the east. */
    private AbstractMinecart placeOnPoweredRail() {
        level = new Level(false);
        // Sets f_55215_ to true, the property the removal test later expects false. The east-west
        // shape lets the plain rails at x 1 to 3 continue the track.
        level.m_7731_(POWERED, Blocks.f_50030_.m_49966_().m_61124_(PoweredRailBlock.f_55215_, true)
                .m_61124_(PoweredRailBlock.SHAPE, RailShape.EAST_WEST), 3);
        for (int x = 1; x < 4; x++) {
            Cart.rail(level, new BlockPos(x, 64, 0), Blocks.RAIL, RailShape.EAST_WEST);
        }
        ItemStack stack = new ItemStack(ModItems.REDSTONE_MINECART.get());
        stack.getItem().m_6225_(new UseOnContext(level, new Player(level), POWERED, stack));
        // The placed cart is the only entity in the new level, so index 0 is it.
        return (AbstractMinecart) level.entities().get(0);
    }

    @Test
    void theGhostBlockGivesFullPowerAndIsNeitherSolidNorDrawnNorLooted() {
        Block ghost = ModBlocks.GHOST_REDSTONE_BLOCK.get();
        // The ghost must give signal 15. It must also have no collision, no occlusion, no loot
        // table and an INVISIBLE render shape.
        assertEquals(15, ((PoweredBlock) ghost).getSignal());
        assertFalse(ghost.hasCollision());
        assertFalse(ghost.canOcclude());
        assertFalse(ghost.hasLootTable());
        assertEquals(RenderShape.INVISIBLE, ghost.m_49966_().m_60799_());
    }

    @Test
    void overAPoweredRailTheCartLeavesAGhostBlockAboveItUntilItMovesOn() {
        AbstractMinecart cart = placeOnPoweredRail();
        level.tick();
        assertSame(ModBlocks.GHOST_REDSTONE_BLOCK.get(), level.m_8055_(ABOVE).m_60734_());

        // A motion of 1.0 along x and one tick take the cart to block x 1, a plain rail. The old
        // ghost must be gone, and none may appear at (1, 65, 0).
        cart.m_20256_(new Vec3(1.0, 0, 0));
        level.tick();
        assertEquals(1, cart.m_20183_().x());
        assertTrue(level.m_8055_(ABOVE).m_60795_());
        assertTrue(level.m_8055_(new BlockPos(1, 65, 0)).m_60795_());
    }

    @Test
    void aRemovedCartClearsItsGhostBlocksAndUnpowersTheRails() {
        AbstractMinecart cart = placeOnPoweredRail();
        level.tick();
        // The tick before destroy lets the ghost appear first, so this check shows that removal
        // clears it.
        cart.destroy();
        assertTrue(level.m_8055_(ABOVE).m_60795_());
        assertFalse(level.m_8055_(POWERED).m_61143_(PoweredRailBlock.f_55215_));
    }
}
