/*
 * Sets up the mod: the constructor attaches the block, item and entity registers to the mod event
 * bus, and two nested subscribers on that same bus react to later events. One adds the seven cart
 * items to a creative tab. The other is loaded only on the client and maps each cart entity type
 * to a renderer factory. Both handlers call get() on registered objects, so they rely on the
 * constructor having attached the registers first.
 */
package net.evvidor.moreminecarts;

import net.evvidor.moreminecarts.block.ModBlocks;
import net.evvidor.moreminecarts.entity.ModEntities;
import net.evvidor.moreminecarts.entity.client.copper.CopperMinecartRenderer;
import net.evvidor.moreminecarts.entity.client.diamond.DiamondMinecartRenderer;
import net.evvidor.moreminecarts.entity.client.emerald.EmeraldMinecartRenderer;
import net.evvidor.moreminecarts.entity.client.netherite.NetheriteMinecartRenderer;
import net.evvidor.moreminecarts.entity.client.redstone.RedstoneMinecartRenderer;
import net.evvidor.moreminecarts.item.ModItems;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point. Forge constructs it once, and it hands the mod event bus to the three
 * registers before the registry events fire.
 */
@Mod("moreminecarts")
public class MoreMinecarts {

    public MoreMinecarts() {
        // This is the mod-specific bus, not the game bus; each DeferredRegister listens for the
        // registry events here.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each register must be attached here, during construction, or its entries are never
        // registered and every later get() on them fails.
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
    }

    /**
     * Lists the seven cart items in the Tools & Utilities creative tab.
     */
    @Mod.EventBusSubscriber(modid = "moreminecarts", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEvents {
        @SubscribeEvent
        public static void buildCreativeTabs(BuildCreativeModeTabContentsEvent event) {
            // Tab keys are compared by reference, so only the one matching tab receives the carts;
            // the event for any other tab adds nothing.
            if (event.getTabKey() == CreativeModeTabs.f_256869_) {
                event.m_246326_(ModItems.GOLD_MINECART.get());
                event.m_246326_(ModItems.COPPER_MINECART.get());
                event.m_246326_(ModItems.LAPIS_MINECART.get());
                event.m_246326_(ModItems.EMERALD_MINECART.get());
                event.m_246326_(ModItems.REDSTONE_MINECART.get());
                event.m_246326_(ModItems.DIAMOND_MINECART.get());
                event.m_246326_(ModItems.NETHERITE_MINECART.get());
            }
        }
    }

    /**
     * Gives each cart type its renderer, on the client only. The gold and lapis carts have no
     * renderer of their own and are drawn as the stock minecart.
     */
    @Mod.EventBusSubscriber(modid = "moreminecarts", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Gold and lapis reuse the stock MinecartRenderer with layer f_171198_, and the lambda
            // builds a new one for each context it is given.
            event.registerEntityRenderer(ModEntities.GOLD_MINECART.get(), pContext -> new MinecartRenderer<>(pContext, ModelLayers.f_171198_));
            // The other five carts pass their own renderer constructors as factories, each called
            // with the provider context.
            event.registerEntityRenderer(ModEntities.COPPER_MINECART.get(), CopperMinecartRenderer::new);
            event.registerEntityRenderer(ModEntities.LAPIS_MINECART.get(), pContext -> new MinecartRenderer<>(pContext, ModelLayers.f_171198_));
            event.registerEntityRenderer(ModEntities.EMERALD_MINECART.get(), EmeraldMinecartRenderer::new);
            event.registerEntityRenderer(ModEntities.REDSTONE_MINECART.get(), RedstoneMinecartRenderer::new);
            event.registerEntityRenderer(ModEntities.DIAMOND_MINECART.get(), DiamondMinecartRenderer::new);
            event.registerEntityRenderer(ModEntities.NETHERITE_MINECART.get(), NetheriteMinecartRenderer::new);
        }
    }
}
