/*
 * Draws an emerald minecart on the client, building the whole pose in m_7392_. That pose is a tiny
 * per-id jitter, the interpolated position moved onto the rail with yaw and pitch from two wheel
 * probes, the rolling swing, then the optional display block and the body model. One outer push
 * and pop wraps every transform, and the display block has its own nested pair. The constructor
 * supplies the model and the block dispatcher used by m_7002_.
 */
package net.evvidor.moreminecarts.entity.client.emerald;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.MinecartModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EmeraldMinecartRenderer<T extends AbstractMinecart> extends MinecartRenderer<T> {

    private static final ResourceLocation MINECART_LOCATION = new ResourceLocation("moreminecarts", "textures/entity/emerald_minecart.png");
    /**
     * Built from the vanilla minecart layer and drawn directly by m_7392_ with this class's
     * texture.
     */
    protected final EntityModel<T> model;
    private final BlockRenderDispatcher blockRenderer;

    public EmeraldMinecartRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, ModelLayers.f_171198_);
        this.model = new MinecartModel<>(pContext.m_174023_(ModelLayers.f_171198_));
        this.f_114477_ = 0.7F;
        this.blockRenderer = pContext.m_234597_();
    }

    /**
     * This draws the whole cart, so the parent's draw is not called as well. The transforms
     * are opened and closed inside this method, so none of them carry over to the next entity.
     */
    public void m_7392_(T pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight)
    {
        // Matched by the final pop, so no transform below outlives this cart.
        pPoseStack.m_85836_();
        // small per-entity offset derived from the entity id
        long seed = pEntity.m_19879_() * 493286711L;
        seed = seed * seed * 4392167121L + seed * 98761L;
        // Each axis reads its own 3-bit slice at bits 16, 20 and 24, giving eight steps; slice 4
        // gives (4.5/8 − 0.5) × 0.004 = 0.00025.
        float offsetX = (((seed >> 16 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        float offsetY = (((seed >> 20 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        float offsetZ = (((seed >> 24 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        pPoseStack.m_252880_(offsetX, offsetY, offsetZ);
        // Blends the previous-tick fields toward the current position by pPartialTicks, so the
        // cart moves smoothly between ticks.
        double lerpX = Mth.m_14139_(pPartialTicks, pEntity.f_19790_, pEntity.m_20185_());
        double lerpY = Mth.m_14139_(pPartialTicks, pEntity.f_19791_, pEntity.m_20186_());
        double lerpZ = Mth.m_14139_(pPartialTicks, pEntity.f_19792_, pEntity.m_20189_());
        double wheelOffset = 0.30000001192092896D;
        // When pos is null the rail block is skipped, and the yaw argument and the blended pitch
        // are used as given.
        Vec3 pos = pEntity.m_38179_(lerpX, lerpY, lerpZ);
        float pitch = Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_());
        // align the cart with the rail it is on
        if (pos != null)
        {
            // Probes wheelOffset = 0.3 ahead and behind. A missing end falls back to the centre
            // point.
            Vec3 front = pEntity.m_38096_(lerpX, lerpY, lerpZ, wheelOffset);
            Vec3 back = pEntity.m_38096_(lerpX, lerpY, lerpZ, -wheelOffset);
            if (front == null) front = pos;
            if (back == null) back = pos;
            // Moves horizontally onto the rail point and vertically to the mean height of the two
            // probes, so on a slope the body sits midway between them.
            pPoseStack.m_85837_(pos.f_82479_ - lerpX, (front.f_82480_ + back.f_82480_) / 2.0D - lerpY, pos.f_82481_ - lerpZ);
            Vec3 delta = back.m_82520_(-front.f_82479_, -front.f_82480_, -front.f_82481_);
            // Zero length happens when both probes fell back to pos; normalizing is skipped then,
            // and the earlier yaw and pitch stay.
            if (delta.m_82553_() != 0.0D)
            {
                delta = delta.m_82541_();
                // delta runs from front to back: front (1,0,0) and back (0,0,0) give (−1,0,0) and
                // a yaw of 180. A normalized y of 0.707 gives atan(0.707) × 73 ≈ 44.9 degrees of
                // pitch.
                pEntityYaw = (float)(Math.atan2(delta.f_82481_, delta.f_82479_) * 180.0D / Math.PI);
                pitch = (float)(Math.atan(delta.f_82480_) * 73.0D);
            }
        }

        pPoseStack.m_252880_(0.0F, 0.375F, 0.0F);
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - pEntityYaw));
        pPoseStack.m_252781_(Axis.f_252403_.m_252977_(-pitch));

        // Both counters are reduced by pPartialTicks so the swing eases between ticks.
        float rollingTime = pEntity.m_38176_() - pPartialTicks;
        float rollingAmplitude = pEntity.m_38169_() - pPartialTicks;

        // A negative rollingAmplitude is clamped so the swing cannot reverse direction.
        if (rollingAmplitude < 0.0F) {
            rollingAmplitude = 0.0F;
        }

        // The swing applies only while rollingTime is positive. Example: rollingTime = 2,
        // rollingAmplitude = 10 and a multiplier of 1 give about 1.82 degrees.
        if (rollingTime > 0.0F) {
            pPoseStack.m_252781_(Axis.f_252529_.m_252977_(Mth.m_14031_(rollingTime) * rollingTime * rollingAmplitude / 10.0F * pEntity.m_38177_()));
        }
        int displayOffset = pEntity.m_38183_();
        BlockState blockstate = pEntity.m_38178_();
        if (blockstate.m_60799_() != RenderShape.INVISIBLE) {
            // This nested push keeps the block's scale, offset and turn off the body that is drawn
            // after the pop.
            pPoseStack.m_85836_();
            float scale = 0.75F;
            pPoseStack.m_85841_(scale, scale, scale);
            // The offset is applied after the 0.75 scale, so displayOffset = 6 gives −0.125, about
            // −0.094 in world units.
            pPoseStack.m_252880_(-0.5F, (displayOffset - 8) / 16.0F, 0.5F);
            pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            this.m_7002_(pEntity, pPartialTicks, blockstate, pPoseStack, pBuffer, pPackedLight);
            pPoseStack.m_85849_();
        }
        // Applied after the block's pop, so this flip of X and Y reaches only the body model.
        pPoseStack.m_85841_(-1.0F, -1.0F, 1.0F);

        this.model.m_6973_(pEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F); // setRotationAngles
        // The render type is built from whatever m_5478_ returns.
        VertexConsumer vertexconsumer = pBuffer.m_6299_(model.m_103119_(this.m_5478_(pEntity)));
        this.model.m_7695_(pPoseStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        pPoseStack.m_85849_();
    }

    public ResourceLocation m_5478_(T pEntity) {
        return MINECART_LOCATION;
    }

    protected void m_7002_(T pEntity, float pPartialTicks, BlockState p_115470_, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Draws the display block with the dispatcher taken in the constructor, at the current
        // pose and light.
        this.blockRenderer.m_110912_(p_115470_, pPoseStack, pBuffer, pPackedLight, OverlayTexture.f_118083_);
    }
}
