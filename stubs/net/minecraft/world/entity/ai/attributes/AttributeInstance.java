// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;

import net.minecraft.resources.Identifier;

public class AttributeInstance extends HashMap<Identifier, AttributeModifier> {
    public boolean hasModifier(Identifier id) { return containsKey(id); }
    /**
     * Replaces any same-id modifier; Minecraft throws when that id is already applied.
     */
    public void addTransientModifier(AttributeModifier modifier) { put(modifier.id(), modifier); }
    public void removeModifier(Identifier id) { remove(id); }
}
