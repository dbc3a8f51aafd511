// Stand-in for Minecraft's Entity: position, motion, rider, name and removal; no physics.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Holds position, motion, one rider and a removal flag; its tick only saves where it starts,
 * without Minecraft's base-tick work.
 */
public abstract class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private final Level level;
    private final int id = ++nextId;
    public double f_19790_;
    public double f_19791_;
    public double f_19792_;
    public float f_19860_;
    private float xRot;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private Entity passenger;
    private Entity vehicle;
    private Component customName;
    private boolean removed;

    public enum RemovalReason {
        KILLED, DISCARDED
    }

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public int m_19879_() {
        return id;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Pitch has no setter here, so it stays 0.
     */
    public float m_146909_() {
        return xRot;
    }

    /** The block the entity stands on. */
    public BlockPos m_20097_() {
        return BlockPos.m_274561_(x, y - 0.2D, z);
    }

    /** The block the entity is in. */
    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    /** Mounts this entity on the vehicle, unless the vehicle already carries one. */
    public boolean m_20329_(Entity vehicle) {
        // A rider already mounted stays the old vehicle's passenger here; Minecraft first
        // dismounts it.
        if (vehicle.passenger != null) {
            return false;
        }
        vehicle.passenger = this;
        this.vehicle = vehicle;
        return true;
    }

    public Entity getVehicle() {
        return vehicle;
    }

    public boolean m_217005_() {
        return passenger != null;
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void m_6593_(Component name) {
        this.customName = name;
    }

    public Component getCustomName() {
        return customName;
    }

    /** The start of a tick: the position and pitch it starts from. */
    public void m_8119_() {
        this.f_19790_ = x;
        this.f_19791_ = y;
        this.f_19792_ = z;
        this.f_19860_ = xRot;
    }

    public void m_142687_(RemovalReason reason) {
        removed = true;
        level.entities().remove(this);
    }

    public boolean isRemoved() {
        return removed;
    }
}
