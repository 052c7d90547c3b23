// Stand-in.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;

public record Component(String key, Object[] args, ChatFormatting style) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    public static Component translatable(String key, Object... args) { return new Component(key, args, null); }
    /**
     * Returns a copy; Minecraft's withStyle changes and returns the same component.
     */
    public Component withStyle(ChatFormatting style) { return new Component(key, args, style); }
    public String getString() { return String.format(LANGUAGE.getOrDefault(key, key), args); }
}
