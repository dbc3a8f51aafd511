// Stand-in for Minecraft: a typed key naming one entry, such as a creative tab.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
