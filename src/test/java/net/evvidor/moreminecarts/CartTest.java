/*
 * Checks each of the seven carts, spawned from its registered entity type, in a fresh Level. The
 * tests cover who can get in, how one tick rescales motion off and on a rail, and what is left
 * once the cart is broken. A new Level per cart keeps entities from one cart out of the next
 * cart's checks.
 */
package net.evvidor.moreminecarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import host.Loader;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Riding, speed and breaking, for each of the seven carts. */
class CartTest {

    @BeforeAll
    static void load() throws Exception {
        Loader.load();
    }

    /** A cart created by its type, as the client does, at x, y, z with the given motion. */
    private static AbstractMinecart cart(Cart cart, Level level, double y, Vec3 motion) {
        // Goes through the registered type rather than a constructor, so the entity's class is
        // whatever the mod registered. Only y varies; x and z stay at 0.5.
        AbstractMinecart created = (AbstractMinecart) cart.type().get().m_20615_(level);
        created.m_6034_(0.5, y, 0.5);
        created.m_20256_(motion);
        level.m_7967_(created);
        return created;
    }

    /**
     * Each axis is compared within 1e-9, since factors such as 1.1 make the expected products
     * inexact in double arithmetic.
     */
    private static void assertMotion(double x, double y, double z, AbstractMinecart cart, String name) {
        Vec3 motion = cart.m_20184_();
        assertEquals(x, motion.f_82479_, 1e-9, name);
        assertEquals(y, motion.f_82480_, 1e-9, name);
        assertEquals(z, motion.f_82481_, 1e-9, name);
    }

    @Test
    void aPlayerMountsAFreeCartAndACarriedOnePasses() {
        for (Cart cart : Cart.ALL) {
            Level level = new Level(false);
            AbstractMinecart ridden = cart(cart, level, 64, Vec3.ZERO);
            Player player = new Player(level);
            // On a server level the first player gets CONSUME and becomes the rider. A second
            // player asking for the taken cart gets PASS.
            assertEquals(InteractionResult.CONSUME, ridden.m_6096_(player, InteractionHand.MAIN_HAND), cart.name());
            assertSame(ridden, player.getVehicle());
            assertEquals(InteractionResult.PASS, ridden.m_6096_(new Player(level), InteractionHand.MAIN_HAND));

            Level client = new Level(true);
            assertEquals(InteractionResult.SUCCESS, cart(cart, client, 64, Vec3.ZERO).m_6096_(new Player(client), InteractionHand.MAIN_HAND));
        }
    }

    @Test
    void aTickScalesHorizontalMotionByTheCartsFactorAndCapsItAtTwo() {
        for (Cart cart : Cart.ALL) {
            Level level = new Level(false);
            // With no rail in this level only x and z are scaled. For copper (factor 1.4), 0.1 and
            // -0.2 become 0.14 and -0.28, while y stays 0.05.
            AbstractMinecart free = cart(cart, level, 70, new Vec3(0.1, 0.05, -0.2));
            level.tick();
            assertMotion(0.1 * cart.factor(), 0.05, -0.2 * cart.factor(), free, cart.name());

            // (1.5, 0, 2.0) has horizontal length 2.5, past 2 for every factor. The expected
            // motion keeps the direction at length 2: 1.5 × 2/2.5 = 1.2 and 2.0 × 2/2.5 = 1.6.
            AbstractMinecart fast = cart(cart, level, 70, new Vec3(1.5, 0, 2.0));
            level.tick();
            assertMotion(1.2, 0, 1.6, fast, cart.name());
            assertEquals(cart.railCap(), fast.getMaxSpeedWithRail());
            assertEquals((float) cart.railCap(), fast.getMaxCartSpeedOnRail());
        }
    }

    @Test
    void onARailTheSlowdownKeepsAlmostAllHorizontalMotionAndDropsVerticalMotion() {
        for (Cart cart : Cart.ALL) {
            Level level = new Level(false);
            Cart.rail(level, new BlockPos(0, 64, 0), Blocks.RAIL, RailShape.NORTH_SOUTH);
            AbstractMinecart onRail = cart(cart, level, 64.0625, new Vec3(0.1, 0.3, 0.2));
            level.tick();
            // On the rail each horizontal axis is multiplied by 0.9999 and then by the factor, so
            // gold gives 0.1 × 0.9999 × 1.1 = 0.109989. The upward 0.3 drops to 0.
            assertMotion(0.1 * 0.9999 * cart.factor(), 0, 0.2 * 0.9999 * cart.factor(), onRail, cart.name());
        }
    }

    @Test
    void aBrokenCartDropsItsOwnItem() {
        for (Cart cart : Cart.ALL) {
            Level level = new Level(false);
            cart(cart, level, 64, Vec3.ZERO).destroy();
            // Exactly one entity must remain and it must be an item entity holding the cart's own
            // item, so the cart itself has left the level's list.
            assertEquals(1, level.entities().size());
            assertSame(cart.item().get(), assertInstanceOf(ItemEntity.class, level.entities().get(0)).getItem().getItem(), cart.name());
        }
    }
}
