// Stand-in.
package net.minecraft.world.item;

public interface Items {
    Item GOLDEN_CARROT = new Item(new Item.Properties());
}
