// Stand-in.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

public interface CreativeModeTabEvents {
    Map<ResourceKey<?>, Event<Consumer<CreativeModeTab>>> EVENTS = new HashMap<>();
    static Event<Consumer<CreativeModeTab>> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) { return EVENTS.computeIfAbsent(tab, k -> new Event<>()); }
}
