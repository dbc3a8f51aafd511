/*
 * Loads the mod and checks what it registered: exactly the seven cart ids as items and as entity
 * types, and a single block. It also checks that all seven items are in the tools and utilities
 * list and which renderer class each cart type's factory builds.
 */
package net.evvidor.moreminecarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import host.Loader;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import net.evvidor.moreminecarts.entity.client.copper.CopperMinecartRenderer;
import net.evvidor.moreminecarts.entity.client.diamond.DiamondMinecartRenderer;
import net.evvidor.moreminecarts.entity.client.emerald.EmeraldMinecartRenderer;
import net.evvidor.moreminecarts.entity.client.netherite.NetheriteMinecartRenderer;
import net.evvidor.moreminecarts.entity.client.redstone.RedstoneMinecartRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadTest {

    /**
     * Keeps only ids in the moreminecarts namespace and reduces them to their paths, so vanilla
     * entries in the same registry don't affect the comparison.
     */
    private static Set<String> moreminecarts(ForgeRegistry<?> registry) {
        return registry.getEntries().keySet().stream().filter(id -> id.namespace().equals("moreminecarts"))
                .map(ResourceLocation::path).collect(Collectors.toSet());
    }

    @Test
    void loadingTheModRegistersItsPartsListsItsItemsAndGivesEachCartARenderer() throws Exception {
        Loader loader = Loader.load();
        // The expected ids are each cart's name plus "_minecart", for example gold_minecart.
        Set<String> carts = Cart.ALL.stream().map(cart -> cart.name() + "_minecart").collect(Collectors.toSet());
        assertEquals(carts, moreminecarts(ForgeRegistries.ITEMS));
        assertEquals(carts, moreminecarts(ForgeRegistries.ENTITY_TYPES));
        assertEquals(Set.of("ghost_redstone_block"), moreminecarts(ForgeRegistries.BLOCKS));
        assertEquals(Cart.ALL.stream().map(cart -> cart.item().get()).collect(Collectors.toSet()), Set.copyOf(loader.toolsAndUtilities));
        // The size check catches a duplicate entry, which Set.copyOf on the line above would
        // collapse.
        assertEquals(7, loader.toolsAndUtilities.size());

        // Gold and lapis are expected to use the plain MinecartRenderer; the other five each have
        // their own renderer class.
        Map<String, Class<?>> renderers = Map.of("gold", MinecartRenderer.class, "lapis", MinecartRenderer.class,
                "copper", CopperMinecartRenderer.class, "emerald", EmeraldMinecartRenderer.class,
                "redstone", RedstoneMinecartRenderer.class, "diamond", DiamondMinecartRenderer.class,
                "netherite", NetheriteMinecartRenderer.class);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(new BlockRenderDispatcher());
        for (Cart cart : Cart.ALL) {
            // Each factory runs with a fresh context, and only the class of what it builds is
            // compared.
            assertSame(renderers.get(cart.name()), loader.renderers.get(cart.type().get()).create(context).getClass(), cart.name());
        }
    }
}
