// Stand-in for Minecraft: an immutable block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    public BlockPos m_7494_() {
        return new BlockPos(x, y + 1, z);
    }

    public BlockPos m_7495_() {
        return new BlockPos(x, y - 1, z);
    }

    public BlockPos m_121945_(Direction direction) {
        return new BlockPos(x + direction.m_122429_(), y + direction.m_122430_(), z + direction.m_122431_());
    }

    public BlockPos m_7949_() {
        return this;
    }

    /** The block that holds the point, each coordinate floored. */
    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** Every position in the box between the two corners, both included. */
    public static Iterable<BlockPos> m_121990_(BlockPos from, BlockPos to) {
        java.util.List<BlockPos> box = new java.util.ArrayList<>();
        for (int x = Math.min(from.x, to.x); x <= Math.max(from.x, to.x); x++)
            for (int y = Math.min(from.y, to.y); y <= Math.max(from.y, to.y); y++)
                for (int z = Math.min(from.z, to.z); z <= Math.max(from.z, to.z); z++)
                    box.add(new BlockPos(x, y, z));
        return box;
    }
}
