/*
 * Defines a rideable minecart that, after each parent tick, scales the X and Z of its motion by
 * 1.6 and then rescales the whole vector to 2.0 when m_82553_ of it exceeds 2.0. Its m_7114_ keeps
 * 0.9999 of X and Z and zeroes Y, and its three speed getters all return 90.
 */
package net.evvidor.moreminecarts.entity.vehicle;

import net.evvidor.moreminecarts.entity.ModEntities;
import net.evvidor.moreminecarts.item.ModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EmeraldMinecart extends AbstractMinecart {

    public EmeraldMinecart(EntityType<?> type, Level level, double x, double y, double z) {
        // The type argument is not used; the entity type always comes from
        // ModEntities.EMERALD_MINECART.
        super(ModEntities.EMERALD_MINECART.get(), level, x, y, z);
        this.m_6034_(x, y, z);
        this.f_19790_ = x;
        this.f_19791_ = y;
        this.f_19792_ = z;
    }

    @Override
    protected void m_7114_() {
        Vec3 motion = this.m_20184_();
        // 99.99% horizontal retention, removing vertical motion
        double factor = 0.9999;

        // Example: (0.5, 0.2, -0.5) becomes (0.49995, 0.0, -0.49995).
        motion = motion.m_82542_(factor, 0.0, factor);

        this.m_20256_(motion);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = this.m_20184_();
        double speedMultiplier = 1.6;

        // Apply multiplied motion (X, Y, Z)
        Vec3 newMotion = motion.m_82542_(speedMultiplier, 1.0, speedMultiplier);
        // After the parent tick, (0.5, 0.1, 0.0) becomes (0.8, 0.1, 0.0) and is stored at once,
        // before the cap test.
        this.m_20256_(newMotion);

        // Clamp to speed cap
        double vanillaCap = 2.0;
        if (newMotion.m_82553_() > vanillaCap) {
            this.m_20256_(newMotion.m_82541_().m_82490_(vanillaCap));
        }
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        if (this.m_217005_()) return InteractionResult.PASS;

        // When f_46443_ is false the result follows player.m_20329_(this), CONSUME on true and
        // PASS on false; otherwise SUCCESS is returned without that call.
        if (!this.m_9236_().f_46443_) {
            if (player.m_20329_(this)) {
                return InteractionResult.CONSUME;
            } else {
                return InteractionResult.PASS;
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected double m_7097_() {
        return 90.0;
    }

    @Override
    public float getMaxCartSpeedOnRail() {
        return 90f;
    }

    @Override
    public double getMaxSpeedWithRail() {
        return 90.0;
    }

    /**
     * Unlike the positional constructor, this one passes the given type to the parent.
     */
    public EmeraldMinecart(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Override
    protected Item m_213728_() {
        return ModItems.EMERALD_MINECART.get();
    }

    @Override
    public AbstractMinecart.Type m_6064_() {
        return AbstractMinecart.Type.RIDEABLE;
    }
}
