// Stand-in for Minecraft: the packed overlay coordinates.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** No hurt or flash overlay: u 0, v 10, packed as v << 16 | u. */
    public static final int f_118083_ = 10 << 16;
}
