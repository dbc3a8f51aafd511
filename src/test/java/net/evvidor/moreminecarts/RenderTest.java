/*
 * Draws each cart on a client level with the renderer the mod registered and records what reaches
 * the sink: every texture asked for and the y of every vertex. The test then checks each cart's
 * texture and that the body's eight vertices are sent once. For the five carts with their own
 * renderer, an ascending rail must spread the vertex heights by more than a flat rail does. The
 * two collections are fields filled by the sink lambda and cleared at the start of each draw.
 */
package net.evvidor.moreminecarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import host.Loader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.RailShape;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RenderTest {
    private final Set<ResourceLocation> textures = new HashSet<>();
    private final List<Float> heights = new ArrayList<>();

    @BeforeAll
    static void load() throws Exception {
        Loader.load();
    }

    /** Draws the cart on a rail of that shape with the renderer the mod registered for it. */
    @SuppressWarnings("unchecked")
    private void draw(Cart cart, RailShape shape, double y) throws Exception {
        textures.clear();
        heights.clear();
        Level level = new Level(true);
        Cart.rail(level, new BlockPos(0, 64, 0), Blocks.RAIL, shape);
        AbstractMinecart entity = (AbstractMinecart) cart.type().get().m_20615_(level);
        entity.m_6034_(0.5, y, 0.5);
        entity.m_8119_();
        EntityRenderer<AbstractMinecart> renderer = (EntityRenderer<AbstractMinecart>) Loader.load().renderers.get(cart.type().get())
                .create(new EntityRendererProvider.Context(new BlockRenderDispatcher()));
        PoseStack poseStack = new PoseStack();
        // The sink adds each requested render type's texture to the set and returns a consumer
        // that keeps only each vertex's y.
        renderer.m_7392_(entity, 0.0F, 1.0F, poseStack, type -> {
            textures.add(type.texture());
            return (x, vertexY, z) -> heights.add(vertexY);
        }, 0xF000F0);
        // Afterwards the stack must be back to its single starting pose, and that pose must still
        // be the identity. So every push was popped and no translation or rotation was left
        // behind.
        assertEquals(1, poseStack.depth(), cart.name());
        assertTrue(poseStack.pose().equals(new Matrix4f(), 1e-6F), cart.name());
    }

    private float heightSpread() {
        // Returns the maximum minus the minimum of the recorded y values. Optional.get throws if
        // nothing was drawn, which the size check before each call rules out.
        return heights.stream().max(Float::compare).get() - heights.stream().min(Float::compare).get();
    }

    @Test
    void eachCartIsDrawnWithItsOwnTextureAndItsOwnRendererTiltsItOnASlope() throws Exception {
        for (Cart cart : Cart.ALL) {
            // Gold and lapis use the vanilla texture and plain renderer, so only the other five
            // get the file and slope checks.
            boolean own = !cart.name().equals("gold") && !cart.name().equals("lapis");
            ResourceLocation texture = own ? new ResourceLocation("moreminecarts", "textures/entity/" + cart.name() + "_minecart.png")
                    : new ResourceLocation("minecraft", "textures/entity/minecart.png");
            draw(cart, RailShape.EAST_WEST, 64.0625);
            assertEquals(Set.of(texture), textures, cart.name());
            assertEquals(8, heights.size(), cart.name() + " body is not drawn exactly once");
            float flat = heightSpread();
            if (own) {
                // The texture must exist as a classpath resource, for example
                // /assets/moreminecarts/textures/entity/copper_minecart.png.
                assertNotNull(getClass().getResource("/assets/moreminecarts/" + texture.path()), texture.toString());
                draw(cart, RailShape.ASCENDING_EAST, 64.5625);
                // On the slope the cart sits at 64.5625, half a block above the flat height. Its
                // vertex heights must spread more than 0.3 beyond the flat spread.
                assertTrue(heightSpread() > flat + 0.3F, cart.name() + " is not pitched along the slope");
            }
        }
    }
}
