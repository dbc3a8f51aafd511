/*
 * Draws a cart entity each frame by building its own pose in a fixed order. It starts with a tiny
 * per-entity jitter, then aligns the cart to the track from two probe points, applies yaw and
 * pitch and an optional wobble, draws the carried block and finally draws the cart body. The
 * constructor caches a model baked from the context and the block dispatcher, and every entity
 * drawn by this renderer reuses both. The stack call at the start and the matching one at the end
 * bracket every transform, and the carried block sits in its own nested bracket, so its scale
 * never reaches the body.
 */
package net.evvidor.moreminecarts.entity.client.copper;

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

/**
 * Client-only renderer that draws a cart with the vanilla minecart layer and the copper texture.
 * It runs the full transform chain itself and does not call the parent's draw.
 */
@OnlyIn(Dist.CLIENT)
public class CopperMinecartRenderer<T extends AbstractMinecart> extends MinecartRenderer<T> {

    private static final ResourceLocation MINECART_LOCATION = new ResourceLocation("moreminecarts", "textures/entity/copper_minecart.png");

    protected final EntityModel<T> model;
    private final BlockRenderDispatcher blockRenderer;

    public CopperMinecartRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, ModelLayers.f_171198_);
        this.model = new MinecartModel<>(pContext.m_174023_(ModelLayers.f_171198_));
        this.f_114477_ = 0.7F;
        this.blockRenderer = pContext.m_234597_();
    }

    @Override
    public void m_7392_(T pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        pPoseStack.m_85836_();
        // The entity number is scrambled by two multiplications so that neighbouring carts get
        // unrelated jitter. Long arithmetic wraps on overflow without error, and the result is the
        // same for an entity on every frame.
        long seed = pEntity.m_19879_() * 493286711L;
        seed = seed * seed * 4392167121L + seed * 98761L;
        // Three bits taken from separate positions pick one of eight steps per axis. A bit value v
        // maps to ((v + 0.5) / 8 - 0.5) * 0.004, so v = 0 gives -0.00175 and v = 7 gives +0.00175.
        float offsetX = (((seed >> 16 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        float offsetY = (((seed >> 20 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        float offsetZ = (((seed >> 24 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        pPoseStack.m_252880_(offsetX, offsetY, offsetZ);

        // Each coordinate blends a stored entity field with the current coordinate, weighted by
        // pPartialTicks. The three results feed the track lookups below.
        double lerpX = Mth.m_14139_(pPartialTicks, pEntity.f_19790_, pEntity.m_20185_());
        double lerpY = Mth.m_14139_(pPartialTicks, pEntity.f_19791_, pEntity.m_20186_());
        double lerpZ = Mth.m_14139_(pPartialTicks, pEntity.f_19792_, pEntity.m_20189_());

        double wheelOffset = 0.3F;
        Vec3 pos = pEntity.m_38179_(lerpX, lerpY, lerpZ);
        float pitch = Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_());

        // When no track point is found, the given yaw and the pitch from the previous line are
        // used unchanged.
        if (pos != null) {
            // Probes 0.3 ahead of and behind the centre. A missing probe falls back to the centre
            // point, so the average and difference below never touch null.
            Vec3 front = pEntity.m_38096_(lerpX, lerpY, lerpZ, wheelOffset);
            Vec3 back = pEntity.m_38096_(lerpX, lerpY, lerpZ, -wheelOffset);

            if (front == null) front = pos;
            if (back == null) back = pos;

            // Moves the model from the blended position onto the track point. Height is the mean
            // of the two probes, so the body sits between them on slopes.
            pPoseStack.m_85837_(pos.f_82479_ - lerpX, (front.f_82480_ + back.f_82480_) / 2.0 - lerpY, pos.f_82481_ - lerpZ);

            Vec3 delta = back.m_82520_(-front.f_82479_, -front.f_82480_, -front.f_82481_);
            // When both probes collapse onto the same point the difference has zero length and is
            // not normalised, which leaves yaw and pitch as they were.
            if (delta.m_82553_() != 0.0) {
                delta = delta.m_82541_();
                // A difference lying only along the positive first axis gives atan2(0, 1) = 0, so
                // the rotation below becomes 180 degrees.
                pEntityYaw = (float)(Math.atan2(delta.f_82481_, delta.f_82479_) * 180.0 / Math.PI);
                // On a 45 degree slope the unit vector's vertical part is about 0.707; its atan is
                // about 0.615, which times 73 gives about 44.9 degrees.
                pitch = (float)(Math.atan(delta.f_82480_) * 73.0);
            }
        }

        // Raises the origin by 0.375 before rotating, so the turns below pivot about that point.
        pPoseStack.m_252880_(0.0F, 0.375F, 0.0F);
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - pEntityYaw));
        pPoseStack.m_252781_(Axis.f_252403_.m_252977_(-pitch));

        float rollingTime = pEntity.m_38176_() - pPartialTicks;
        float rollingAmplitude = pEntity.m_38169_() - pPartialTicks;
        // A negative amplitude is clamped to zero, which makes the wobble angle zero.
        if (rollingAmplitude < 0.0F) rollingAmplitude = 0.0F;

        // The wobble is applied only while the time value minus the partial tick is positive. Its
        // angle scales with that time, with the clamped amplitude divided by 10 and with one more
        // per-entity factor.
        if (rollingTime > 0.0F) {
            pPoseStack.m_252781_(Axis.f_252529_.m_252977_(Mth.m_14031_(rollingTime) * rollingTime * rollingAmplitude / 10.0F * pEntity.m_38177_()));
        }

        int displayOffset = pEntity.m_38183_();
        BlockState displayBlock = pEntity.m_38178_();
        if (displayBlock.m_60799_() != RenderShape.INVISIBLE) {
            pPoseStack.m_85836_();
            float scale = 0.75F;
            pPoseStack.m_85841_(scale, scale, scale);
            // The y shift is (offset - 8) / 16, so an offset of 6 gives -0.125 and an offset of 8
            // gives 0.
            pPoseStack.m_252880_(-0.5F, (displayOffset - 8) / 16.0F, 0.5F);
            pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            this.m_7002_(pEntity, pPartialTicks, displayBlock, pPoseStack, pBuffer, pPackedLight);
            pPoseStack.m_85849_();
        }

        pPoseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        this.model.m_6973_(pEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        // The render type comes from m_5478_, so overriding that method also changes the body's
        // texture.
        VertexConsumer vertexConsumer = pBuffer.m_6299_(this.model.m_103119_(this.m_5478_(pEntity)));
        this.model.m_7695_(pPoseStack, vertexConsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        pPoseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(T pEntity) {
        return MINECART_LOCATION;
    }

    /**
     * Draws the carried block through the cached dispatcher with the caller's light and the
     * default overlay value. It is protected, so subclasses can replace what is drawn there.
     */
    protected void m_7002_(T pEntity, float pPartialTicks, BlockState pState, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        this.blockRenderer.m_110912_(pState, pPoseStack, pBuffer, pPackedLight, OverlayTexture.f_118083_);
    }
}
