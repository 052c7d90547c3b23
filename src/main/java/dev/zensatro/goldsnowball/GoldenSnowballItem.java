/*
 * Golden snowball item whose stacks always show the enchantment glint and carry two grey tooltip
 * lines from translation keys.
 */
package dev.zensatro.goldsnowball;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class GoldenSnowballItem extends Item {
    public GoldenSnowballItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        // Returning true unconditionally gives every stack the glint, enchanted or not.
        return true;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        // Both lines come from the language files by key.
        tooltip.accept(Component.translatable("goldsnowball.tooltip.1").withStyle(ChatFormatting.GRAY));
        tooltip.accept(Component.translatable("goldsnowball.tooltip.2").withStyle(ChatFormatting.GRAY));
    }
}
