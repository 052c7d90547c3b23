// Stand-in.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.component.TooltipDisplay;

public class Item {
    public Item(Properties properties) {}
    public boolean isFoil(ItemStack stack) { return false; }
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {}

    public interface TooltipContext {}

    public static class Properties {
        /**
         * Settings are discarded; Minecraft's Properties keep them.
         */
        public Properties setId(ResourceKey<Item> id) { return this; }
        public Properties stacksTo(int size) { return this; }
    }
}
