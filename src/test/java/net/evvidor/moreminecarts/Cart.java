/*
 * Lists the seven carts every test loops over, pairing each cart's registered item and entity type
 * with the class its entity must have, the factor one tick multiplies its horizontal motion by,
 * and the speed it must report for rails. A cart added to ALL is checked by every test class that
 * walks the list. rail is the shared helper that puts a rail block of a chosen shape into a test
 * level.
 */
package net.evvidor.moreminecarts;

import java.util.List;
import net.evvidor.moreminecarts.entity.ModEntities;
import net.evvidor.moreminecarts.entity.vehicle.CopperMinecart;
import net.evvidor.moreminecarts.entity.vehicle.DiamondMinecart;
import net.evvidor.moreminecarts.entity.vehicle.EmeraldMinecart;
import net.evvidor.moreminecarts.entity.vehicle.GoldMinecart;
import net.evvidor.moreminecarts.entity.vehicle.LapisMinecart;
import net.evvidor.moreminecarts.entity.vehicle.NetheriteMinecart;
import net.evvidor.moreminecarts.entity.vehicle.RedstoneMinecart;
import net.evvidor.moreminecarts.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseRailBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraftforge.registries.RegistryObject;

/** The seven carts as jobs.md gives them, for the tests; and laying a rail. */
record Cart(String name, RegistryObject<Item> item, RegistryObject<? extends EntityType<?>> type,
        Class<? extends AbstractMinecart> cartClass, double factor, double railCap) {

    /**
     * Factor and railCap are the values CartTest asserts. For example, gold's 1.1 turns a free
     * motion of 0.1 into 0.11 after one tick, and its railCap 50 is what both rail speed getters
     * must return.
     */
    static final List<Cart> ALL = List.of(
            new Cart("gold", ModItems.GOLD_MINECART, ModEntities.GOLD_MINECART, GoldMinecart.class, 1.1, 50),
            new Cart("copper", ModItems.COPPER_MINECART, ModEntities.COPPER_MINECART, CopperMinecart.class, 1.4, 70),
            new Cart("lapis", ModItems.LAPIS_MINECART, ModEntities.LAPIS_MINECART, LapisMinecart.class, 1.5, 85),
            new Cart("emerald", ModItems.EMERALD_MINECART, ModEntities.EMERALD_MINECART, EmeraldMinecart.class, 1.6, 90),
            new Cart("redstone", ModItems.REDSTONE_MINECART, ModEntities.REDSTONE_MINECART, RedstoneMinecart.class, 1.7, 110),
            new Cart("diamond", ModItems.DIAMOND_MINECART, ModEntities.DIAMOND_MINECART, DiamondMinecart.class, 1.9, 120),
            new Cart("netherite", ModItems.NETHERITE_MINECART, ModEntities.NETHERITE_MINECART, NetheriteMinecart.class, 2.5, 150));

    /**
     * Writes block into level at pos with its BaseRailBlock.SHAPE set to shape, passing flag 3.
     * Callers here pass Blocks.RAIL or f_50030_. It returns pos so a call can be chained on the
     * same position.
     */
    static BlockPos rail(Level level, BlockPos pos, Block block, RailShape shape) {
        level.m_7731_(pos, block.m_49966_().m_61124_(BaseRailBlock.SHAPE, shape), 3);
        return pos;
    }
}
