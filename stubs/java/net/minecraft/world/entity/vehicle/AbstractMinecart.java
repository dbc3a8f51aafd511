// Stand-in for Minecraft's AbstractMinecart: moves by its motion, slowed and capped while on a
// straight rail; no gravity, curves or collisions.
package net.minecraft.world.entity.vehicle;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseRailBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractMinecart extends Entity {

    public enum Type {
        RIDEABLE
    }

    protected AbstractMinecart(EntityType<?> type, Level level) {
        super(type, level);
    }

    protected AbstractMinecart(EntityType<?> type, Level level, double x, double y, double z) {
        this(type, level);
        this.m_6034_(x, y, z);
        this.f_19790_ = x;
        this.f_19791_ = y;
        this.f_19792_ = z;
    }

    public abstract Type m_6064_();

    protected abstract Item m_213728_();

    /** The stand-in's own carts keep their motion; a cart class slows itself here. */
    protected void m_7114_() {
    }

    protected double m_7097_() {
        return 0.4D;
    }

    public float getMaxCartSpeedOnRail() {
        return 1.2F;
    }

    public double getMaxSpeedWithRail() {
        return m_7097_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (railAt(m_20185_(), m_20186_(), m_20189_()) != null) {
            this.m_7114_();
            double cap = getMaxSpeedWithRail();
            Vec3 motion = this.m_20184_();
            this.m_20256_(new Vec3(Math.max(-cap, Math.min(cap, motion.f_82479_)), motion.f_82480_,
                    Math.max(-cap, Math.min(cap, motion.f_82481_))));
        }
        Vec3 motion = this.m_20184_();
        this.m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
    }

    /** The host breaks the cart: it leaves the world and drops its item. */
    public void destroy() {
        this.m_142687_(RemovalReason.KILLED);
        m_9236_().m_7967_(new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), new ItemStack(m_213728_())));
    }

    /** The rail in the block that holds the point, or in the block below it; null when neither is one. */
    private BlockPos railAt(double x, double y, double z) {
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        for (BlockPos candidate : new BlockPos[] {pos, pos.m_7495_()}) {
            if (m_9236_().m_8055_(candidate).m_204336_(BlockTags.f_13034_)) {
                return candidate;
            }
        }
        return null;
    }

    private RailShape shapeAt(BlockPos pos) {
        BlockState state = m_9236_().m_8055_(pos);
        return state.m_60734_() instanceof BaseRailBlock rail ? rail.getRailDirection(state, m_9236_(), pos, this) : RailShape.NORTH_SOUTH;
    }

    /** The rail's step per block along its length: x, rise and z. */
    private static double[] step(RailShape shape) {
        return switch (shape) {
            case NORTH_SOUTH -> new double[] {0, 0, 1};
            case EAST_WEST -> new double[] {1, 0, 0};
            case ASCENDING_EAST -> new double[] {1, 1, 0};
            case ASCENDING_WEST -> new double[] {1, -1, 0};
            case ASCENDING_NORTH -> new double[] {0, -1, 1};
            case ASCENDING_SOUTH -> new double[] {0, 1, 1};
        };
    }

    /** The point on the rail under x, y, z: on its centre line, 1/16 above the rail's surface. */
    public Vec3 m_38179_(double x, double y, double z) {
        BlockPos pos = railAt(x, y, z);
        return pos == null ? null : pointOn(pos, step(shapeAt(pos)), x, z);
    }

    /** That point moved offset along the rail, or null where the rail does not go on. */
    public Vec3 m_38096_(double x, double y, double z, double offset) {
        BlockPos pos = railAt(x, y, z);
        if (pos == null) {
            return null;
        }
        double[] step = step(shapeAt(pos));
        Vec3 point = pointOn(pos, step, x, z);
        return m_38179_(point.f_82479_ + step[0] * offset, point.f_82480_ + step[1] * offset, point.f_82481_ + step[2] * offset);
    }

    private static Vec3 pointOn(BlockPos pos, double[] step, double x, double z) {
        double along = step[0] != 0 ? x - pos.x() : z - pos.z();
        double rise = step[1] > 0 ? along : step[1] < 0 ? 1.0D - along : 0.0D;
        return new Vec3(step[0] != 0 ? x : pos.x() + 0.5D, pos.y() + 0.0625D + rise, step[2] != 0 ? z : pos.z() + 0.5D);
    }

    public float m_38169_() {
        return 0.0F;
    }

    public int m_38176_() {
        return 0;
    }

    public int m_38177_() {
        return 1;
    }

    /** The stand-in's carts carry no block. */
    public BlockState m_38178_() {
        return Blocks.f_50016_.m_49966_();
    }

    public int m_38183_() {
        return 6;
    }
}
