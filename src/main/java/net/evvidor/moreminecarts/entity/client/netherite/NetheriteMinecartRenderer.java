/*
 * Client-only renderer (@OnlyIn(Dist.CLIENT)) that draws any AbstractMinecart subtype with the
 * netherite minecart texture. The constructor builds model and blockRenderer once from the
 * context. Each m_7392_ call then adds a tiny id-based offset, places and tilts the cart from
 * front and back rail probes, and adds a hurt wobble. It draws the displayed block through m_7002_
 * and finally the model with the texture from m_5478_.
 */
package net.evvidor.moreminecarts.entity.client.netherite;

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
public class NetheriteMinecartRenderer<T extends AbstractMinecart> extends MinecartRenderer<T> {
   private static final ResourceLocation MINECART_LOCATION = new ResourceLocation("moreminecarts", "textures/entity/netherite_minecart.png");
   protected final EntityModel<T> model;
   private final BlockRenderDispatcher blockRenderer;

    public NetheriteMinecartRenderer(EntityRendererProvider.Context context) {
        super(context, ModelLayers.f_171198_);
        this.model = new MinecartModel<>(context.m_174023_(ModelLayers.f_171198_));
        this.f_114477_ = 0.7F;
        this.blockRenderer = context.m_234597_();
    }

   @Override
   public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
      poseStack.m_85836_();
      // Small per-entity jitter derived from the entity id
      long seed = entity.m_19879_() * 493286711L;
      // The long arithmetic wraps silently, so every id yields some seed; only bits 16-18, 20-22
      // and 24-26 are read below.
      seed = seed * seed * 4392167121L + seed * 98761L;
      // Since >> binds before &, each offset reads a 3-bit field k from 0 to 7 and maps it to ((k
      // + 0.5) / 8 - 0.5) * 0.004, so k = 0 gives -0.00175 and k = 7 gives +0.00175.
      float offsetX = (((seed >> 16 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
      float offsetY = (((seed >> 20 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
      float offsetZ = (((seed >> 24 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
      poseStack.m_252880_(offsetX, offsetY, offsetZ);
      double x = Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_());
      double y = Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_());
      double z = Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_());
      double railOffset = 0.30000001192092896;
      Vec3 railPos = entity.m_38179_(x, y, z);
      float pitch = Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_());
      if (railPos != null) {
         // railOffset is 0.3F widened to double.
         Vec3 frontPos = entity.m_38096_(x, y, z, railOffset);
         Vec3 backPos = entity.m_38096_(x, y, z, -railOffset);
         // A null probe falls back to railPos; if both are null, direction below has zero length,
         // the length check skips normalizing it, and the incoming yaw and pitch are kept.
         if (frontPos == null) {
            frontPos = railPos;
         }

         if (backPos == null) {
            backPos = railPos;
         }

         // Height is the midpoint of the two probes, e.g. front y 1.25 and back y 1.0 give 1.125 -
         // y, while x and z follow railPos.
         poseStack.m_85837_(railPos.f_82479_ - x, (frontPos.f_82480_ + backPos.f_82480_) / 2.0 - y, railPos.f_82481_ - z);
         Vec3 direction = backPos.m_82520_(-frontPos.f_82479_, -frontPos.f_82480_, -frontPos.f_82481_);
         if (direction.m_82553_() != 0.0) {
            direction = direction.m_82541_();
            // Yaw is atan2(z, x) in degrees, so (0, 0, 1) gives 90 and (1, 0, 0) gives 0; pitch is
            // atan of the unit y times 73, so y = 0.5 gives about 33.8.
            entityYaw = (float)(Math.atan2(direction.f_82481_, direction.f_82479_) * 180.0 / Math.PI);
            pitch = (float)(Math.atan(direction.f_82480_) * 73.0);
         }
      }

      poseStack.m_252880_(0.0F, 0.375F, 0.0F);
      poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - entityYaw));
      poseStack.m_252781_(Axis.f_252403_.m_252977_(-pitch));
      float hurtTime = entity.m_38176_() - partialTicks;
      float damage = entity.m_38169_() - partialTicks;
      // Clamping damage at 0 stops the wobble angle flipping sign once damage drops below
      // partialTicks; hurtTime needs no clamp because the wobble is skipped unless it is positive.
      if (damage < 0.0F) {
         damage = 0.0F;
      }

      if (hurtTime > 0.0F) {
         poseStack.m_252781_(Axis.f_252529_.m_252977_(Mth.m_14031_(hurtTime) * hurtTime * damage / 10.0F * entity.m_38177_()));
      }

      int displayOffset = entity.m_38183_();
      BlockState displayState = entity.m_38178_();
      if (displayState.m_60799_() != RenderShape.INVISIBLE) {
         poseStack.m_85836_();
         float blockScale = 0.75F;
         poseStack.m_85841_(blockScale, blockScale, blockScale);
         // The subtraction is done in int before the float divide, so an offset of 6 gives -0.125
         // and 8 gives 0.
         poseStack.m_252880_(-0.5F, (displayOffset - 8) / 16.0F, 0.5F);
         poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
         this.m_7002_(entity, partialTicks, displayState, poseStack, buffer, packedLight);
         poseStack.m_85849_();
      }

      poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
      this.model.m_6973_(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
      VertexConsumer vertexConsumer = buffer.m_6299_(this.model.m_103119_(this.m_5478_(entity)));
      this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
      poseStack.m_85849_();
   }

   @Override
   public ResourceLocation m_5478_(T entity) {
      return MINECART_LOCATION;
   }

   protected void m_7002_(T entity, float partialTicks, BlockState state, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
      // Only state, poseStack, buffer and packedLight reach the dispatcher; entity and
      // partialTicks are ignored here.
      this.blockRenderer.m_110912_(state, poseStack, buffer, packedLight, OverlayTexture.f_118083_);
   }
}
