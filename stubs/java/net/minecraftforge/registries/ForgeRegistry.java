// Stand-in for Forge: one registry, its entries by id.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    void register(ResourceLocation id, V value) {
        entries.put(id, value);
    }

    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }

    /**
     * Forge gives a set of entries keyed by ResourceKey instead.
     */
    public Map<ResourceLocation, V> getEntries() {
        return Map.copyOf(entries);
    }
}
