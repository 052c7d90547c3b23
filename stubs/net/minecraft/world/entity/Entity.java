// Stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> tags = new HashSet<>();
    public Level level;
    public boolean removed;
    public Entity rider;
    public UUID getUUID() { return uuid; }
    public Set<String> entityTags() { return tags; }
    public boolean addTag(String tag) { return tags.add(tag); }
    public boolean isRemoved() { return removed; }
    public Level level() { return level; }
    public Entity getControllingPassenger() { return rider; }
    /**
     * Fixed here: an empty BlockPos and zero coordinates, unlike Minecraft's real position.
     */
    public BlockPos blockPosition() { return new BlockPos(); }
    public double getX() { return 0; }
    public double getY() { return 0; }
    public double getZ() { return 0; }
}
