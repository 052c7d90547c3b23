// Stand-in.
package net.minecraft.world.entity.player;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    private final Abilities abilities = new Abilities();
    public ItemStack mainHand;
    public Abilities getAbilities() { return abilities; }
    /**
     * Ignores the hand; Minecraft returns the stack held in that hand.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return mainHand; }

    public InteractionResult interactOn(Entity entity) {
        return UseEntityCallback.EVENT.stream().map(c -> c.interact(this, level, InteractionHand.MAIN_HAND, entity, null))
                .filter(r -> r != InteractionResult.PASS).findFirst().orElse(InteractionResult.PASS);
    }

    public static class Abilities { public boolean instabuild; }
}
