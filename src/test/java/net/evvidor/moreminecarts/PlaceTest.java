/*
 * Uses each cart item on the block at POS, as a player would, and checks the outcome on server and
 * client levels. On a rail the server spawns a cart of the right class and type and empties the
 * stack. An ascending rail lifts the cart and a custom stack name carries over. A block that is no
 * rail fails. Every case starts from a fresh Level and a fresh Player.
 */
package net.evvidor.moreminecarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Loader;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.level.gameevent.GameEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlaceTest {
    private static final BlockPos POS = new BlockPos(3, 64, -2);

    @BeforeAll
    static void load() throws Exception {
        Loader.load();
    }

    /**
     * Builds the use context from a new Player in the same level, always aimed at POS, and returns
     * what the item's m_6225_ answers.
     */
    private static InteractionResult use(Level level, ItemStack stack) {
        return stack.getItem().m_6225_(new UseOnContext(level, new Player(level), POS, stack));
    }

    @Test
    void eachItemPlacesItsOwnCartOnTheRailAndIsUsedUp() {
        for (Cart cart : Cart.ALL) {
            Level level = new Level(false);
            Cart.rail(level, POS, Blocks.RAIL, RailShape.EAST_WEST);
            ItemStack stack = new ItemStack(cart.item().get());
            assertEquals(InteractionResult.CONSUME, use(level, stack), cart.name());
            Entity placed = level.entities().get(0);
            assertSame(cart.cartClass(), placed.getClass());
            assertSame(cart.type().get(), placed.getType());
            // With the rail at (3, 64, -2) the cart lands at x 3.5, y 64.0625 and z -1.5. That is
            // 0.5 in from the block's low corner on x and z, and 0.0625 above its y.
            assertEquals(3.5, placed.m_20185_());
            assertEquals(64.0625, placed.m_20186_());
            assertEquals(-1.5, placed.m_20189_());
            assertEquals(0, stack.getCount());
            assertSame(GameEvent.f_157810_, level.gameEvents().get(0).event());
        }
    }

    @Test
    void anAscendingRailLiftsTheCartAndARenamedStackNamesIt() {
        for (Cart cart : Cart.ALL) {
            Level level = new Level(false);
            Cart.rail(level, POS, Blocks.f_50030_, RailShape.ASCENDING_NORTH);
            use(level, new ItemStack(cart.item().get()).setHoverName(Component.literal("Express")));
            Entity placed = level.entities().get(0);
            // The ascending shape adds half a block to the flat 64.0625, giving 64.5625.
            assertEquals(64.5625, placed.m_20186_(), cart.name());
            assertEquals("Express", placed.getCustomName().getString());
        }
    }

    @Test
    void aBlockThatIsNoRailFailsAndTheClientSpawnsNothingButUsesTheItem() {
        for (Cart cart : Cart.ALL) {
            Level level = new Level(false);
            level.m_7731_(POS, Blocks.STONE.m_49966_(), 3);
            ItemStack stack = new ItemStack(cart.item().get());
            // On stone the server answers FAIL and the stack keeps its one item.
            assertEquals(InteractionResult.FAIL, use(level, stack), cart.name());
            assertEquals(1, stack.getCount());

            Level client = new Level(true);
            Cart.rail(client, POS, Blocks.RAIL, RailShape.NORTH_SOUTH);
            // The same stack, still holding 1, is then used on a client rail. The answer is
            // SUCCESS and the count drops to 0, yet neither level gains an entity.
            assertEquals(InteractionResult.SUCCESS, use(client, stack));
            assertTrue(client.entities().isEmpty());
            assertEquals(0, stack.getCount());
            assertTrue(level.entities().isEmpty());
        }
    }
}
