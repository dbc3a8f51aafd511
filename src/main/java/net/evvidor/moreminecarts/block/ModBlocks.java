package net.evvidor.moreminecarts.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.PoweredBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's one block, registered under the "moreminecarts" namespace like its items and carts.
 */
public class ModBlocks {
    public static DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "moreminecarts");

    /**
     * Placed by the redstone cart above a powered rail it passes. It gives full power like a block
     * of redstone, but the cart and its rider pass through it, it is never drawn and drops nothing.
     */
    public static RegistryObject<Block> GHOST_REDSTONE_BLOCK = BLOCKS.register("ghost_redstone_block",
            () -> new PoweredBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60955_().m_222994_()) {
                @Override
                public RenderShape m_7514_(BlockState pState) {
                    return RenderShape.INVISIBLE;
                }
            });

    /**
     * Call this once with the mod event bus, before the registry events fire.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
