/*
 * Defines a rideable minecart with the same motion rules as the other carts here, using a 1.7
 * factor and speed getters of 110. Where f_46443_ is false it also places
 * ModBlocks.GHOST_REDSTONE_BLOCK above a PoweredRailBlock at its m_20183_ position and records
 * that spot in previouslyPowered. Each later tick first replaces recorded ghost blocks with
 * Blocks.f_50016_, then may place again. m_142687_ clears them too and sets f_55215_ false on a
 * powered rail beneath.
 */
package net.evvidor.moreminecarts.entity.vehicle;

import java.util.HashSet;
import java.util.Set;

import net.evvidor.moreminecarts.block.ModBlocks;
import net.evvidor.moreminecarts.entity.ModEntities;
import net.evvidor.moreminecarts.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PoweredRailBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RedstoneMinecart extends AbstractMinecart {
    /**
     * Positions holding a ghost block this cart placed; as a HashSet, recording the same position
     * twice keeps a single entry.
     */
    private final Set<BlockPos> previouslyPowered = new HashSet<>();

    public RedstoneMinecart(EntityType<?> type, Level level, double x, double y, double z) {
        // The type argument is not used; the entity type always comes from
        // ModEntities.REDSTONE_MINECART.
        super(ModEntities.REDSTONE_MINECART.get(), level, x, y, z);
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

        motion = motion.m_82542_(factor, 0.0, factor);

        this.m_20256_(motion);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = this.m_20184_();
        double speedMultiplier = 1.7;

        // Apply multiplied motion (X, Y, Z)
        Vec3 newMotion = motion.m_82542_(speedMultiplier, 1.0, speedMultiplier);
        // Example: after the parent tick, (0.5, 0.1, 0.0) becomes (0.85, 0.1, 0.0).
        this.m_20256_(newMotion);

        // Clamp to speed cap
        double vanillaCap = 2.0;
        if (newMotion.m_82553_() > vanillaCap) {
            this.m_20256_(newMotion.m_82541_().m_82490_(vanillaCap));
        }

        // Ghost blocks are placed and cleared on the server alone; the client gets them from it.
        if (this.m_9236_().f_46443_) {
            // Returning here also skips cleanup and placement, so previouslyPowered is only read
            // and changed where f_46443_ is false.
            return;
        }

        // Cleanup ghost blocks
        previouslyPowered.removeIf(pos -> {
            BlockState state = this.m_9236_().m_8055_(pos);
            if (state.m_60734_() == ModBlocks.GHOST_REDSTONE_BLOCK.get()) {
                this.m_9236_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                this.m_9236_().m_46672_(pos.m_7495_(), Blocks.f_50016_);
                return true;
            }
            return false;
        });

        // Handle rail powering
        BlockPos pos = this.m_20183_();
        BlockState railState = this.m_9236_().m_8055_(pos);

        // Only the block at the cart's own m_20183_ position is tested; off a PoweredRailBlock,
        // nothing is placed this tick.
        if (railState.m_60734_() instanceof PoweredRailBlock) {
            BlockPos abovePos = pos.m_7494_();
            BlockState aboveState = this.m_9236_().m_8055_(abovePos);

            if (aboveState.m_60795_()) {
                m_9236_().m_7731_(abovePos, ModBlocks.GHOST_REDSTONE_BLOCK.get().m_49966_(), 3);
                m_9236_().m_46672_(pos, ModBlocks.GHOST_REDSTONE_BLOCK.get());
                previouslyPowered.add(abovePos.m_7949_());
            }
        }
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // Walks the whole set without removing entries; a position no longer holding the ghost
        // block is skipped, rail included.
        for (BlockPos pos : previouslyPowered) {
            BlockState state = this.m_9236_().m_8055_(pos);
            if (state.m_60734_() == ModBlocks.GHOST_REDSTONE_BLOCK.get()) {
                this.m_9236_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                BlockPos railPos = pos.m_7495_();
                BlockState railState = this.m_9236_().m_8055_(railPos);
                // The rail's f_55215_ is set false only when the block below is still a
                // PoweredRailBlock.
                if (railState.m_60734_() instanceof PoweredRailBlock) {
                    this.m_9236_().m_7731_(railPos,
                            railState.m_61124_(PoweredRailBlock.f_55215_, false), 3);
                    this.m_9236_().m_46672_(railPos, Blocks.f_50016_);
                }
            }
        }
        super.m_142687_(reason);
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        if(this.m_217005_()) return InteractionResult.PASS;

        // CONSUME or PASS from player.m_20329_(this) when f_46443_ is false, SUCCESS otherwise.
        if(!this.m_9236_().f_46443_) {
            if(player.m_20329_(this)) {
                return InteractionResult.CONSUME;
            } else {
                return InteractionResult.PASS;
            }
        }
        return InteractionResult.SUCCESS;
    }

    private void powerNearbyRails() {
        // Covers every block position in a box reaching 1.5 past the cart's coordinates on each
        // axis. Each block in state Blocks.f_50030_ gets f_55215_ set true and a tick scheduled
        // one step later.
        AABB searchBox = new AABB(
                m_20185_() - 1.5, m_20186_() - 1.5, m_20189_() - 1.5,
                m_20185_() + 1.5, m_20186_() + 1.5, m_20189_() + 1.5
        );

        BlockPos.m_121990_(
                BlockPos.m_274561_(searchBox.f_82288_, searchBox.f_82289_, searchBox.f_82290_),
                BlockPos.m_274561_(searchBox.f_82291_, searchBox.f_82292_, searchBox.f_82293_)
        ).forEach(pos -> {
            BlockState state = this.m_9236_().m_8055_(pos);
            if (state.m_60713_(Blocks.f_50030_)) {
                this.m_9236_().m_7731_(pos, state.m_61124_(PoweredRailBlock.f_55215_, true), 3);
                this.m_9236_().m_186460_(pos, state.m_60734_(), 1);
            }
        });
    }

    @Override
    protected double m_7097_() {
        return 110.0;
    }

    @Override
    public float getMaxCartSpeedOnRail() {
        return 110f;
    }

    public double getMaxSpeedWithRail() {
        return 110.0;
    }

    public RedstoneMinecart(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Override
    protected Item m_213728_() {
        return ModItems.REDSTONE_MINECART.get();
    }

    @Override
    public AbstractMinecart.Type m_6064_() {
        return AbstractMinecart.Type.RIDEABLE;
    }
}
