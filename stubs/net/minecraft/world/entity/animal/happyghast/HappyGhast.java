// Stand-in.
package net.minecraft.world.entity.animal.happyghast;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.*;

public class HappyGhast extends Entity {
    private final AttributeInstance flyingSpeed = new AttributeInstance();
    public boolean baby;
    public boolean isBaby() { return baby; }
    /**
     * Any attribute gives this one instance, unlike Minecraft's per-attribute lookup.
     */
    public AttributeInstance getAttribute(Attributes attribute) { return flyingSpeed; }
}
