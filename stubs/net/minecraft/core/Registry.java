// Stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    /**
     * Stores nothing; Minecraft's register adds the value to the registry.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return value; }
}
