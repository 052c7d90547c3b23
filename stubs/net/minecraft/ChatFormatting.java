// Stand-in.
package net.minecraft;

public enum ChatFormatting { GOLD, GRAY, RED }
