// Stand-in.
package net.minecraft.sounds;

public enum SoundEvents { HAPPY_GHAST_AMBIENT, AMETHYST_BLOCK_CHIME, FIRE_EXTINGUISH }
