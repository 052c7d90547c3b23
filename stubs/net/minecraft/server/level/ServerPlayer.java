// Stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<Component> seen = new ArrayList<>();

    public void sendOverlayMessage(Component message) { seen.add(message); System.out.println("[" + message.style() + "] " + message.getString()); }
}
