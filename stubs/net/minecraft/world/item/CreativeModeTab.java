// Stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTab extends ArrayList<Item> {
    public CreativeModeTab(ResourceKey<CreativeModeTab> key, Item... items) {
        super(List.of(items));
        CreativeModeTabEvents.modifyOutputEvent(key).forEach(l -> l.accept(this));
    }

    public void insertAfter(Item after, Item item) { add(indexOf(after) + 1, item); }
}
