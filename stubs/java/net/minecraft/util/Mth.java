// Stand-in for Minecraft: the maths helpers the mod calls.
package net.minecraft.util;

public class Mth {

    public static float m_14031_(float radians) {
        return (float) Math.sin(radians);
    }

    public static double m_14139_(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
