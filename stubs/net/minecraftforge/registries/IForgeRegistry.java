// Stand-in for Forge: a registry of named objects.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    void register(ResourceLocation name, V value) {
        if (entries.containsKey(name)) throw new IllegalStateException("Duplicate registration of " + name);
        entries.put(name, value);
    }

    public V getValue(ResourceLocation name) {
        return entries.get(name);
    }
}
