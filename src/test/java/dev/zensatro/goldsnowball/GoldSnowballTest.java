/*
 * Checks through the stub world that the golden snowball follows the golden carrot in the food and
 * drinks tab, its tooltip shows two gray lines, and a full session ends with two snowballs, no
 * tags, no speed modifier and the expected overlay messages.
 */
package dev.zensatro.goldsnowball;

import static dev.zensatro.goldsnowball.GoldSnowball.GOLDEN_SNOWBALL;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class GoldSnowballTest {
    @BeforeAll
    static void start() throws Exception {
        Example.start();
    }

    static List<String> text(List<Component> lines) {
        // Shortens each component to key, args and style, so goldsnowball.hud with 3:00 in gold
        // reads hud[3:00]GOLD.
        return lines.stream().map(c -> c.key().replace("goldsnowball.", "") + List.of(c.args()) + c.style()).toList();
    }

    @Test
    void tabAndTooltip() {
        Item bread = new Item(new Item.Properties());
        assertEquals(List.of(Items.GOLDEN_CARROT, GOLDEN_SNOWBALL, bread), new CreativeModeTab(ResourceKey.create(
                Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("food_and_drinks")), Items.GOLDEN_CARROT, bread));
        List<Component> lines = new ArrayList<>();
        GOLDEN_SNOWBALL.appendHoverText(null, null, null, lines::add, null);
        assertEquals(List.of("tooltip.1[]GRAY", "tooltip.2[]GRAY"), text(lines));
    }

    @Test
    void feedingReloadAndCountdown() {
        assertEquals(1, Example.play(10).getAttribute(null).size());
        var ghast = Example.play(5, 10, 1200, 2400, 3400, 3410, 3600, 3610);
        var player = (ServerPlayer) ghast.rider;
        assertEquals("2 [] {}", player.mainHand.getCount() + " " + ghast.entityTags() + " " + ghast.getAttribute(null));
        assertEquals(List.of("fed[1:00]GOLD", "fed[2:00]GOLD", "fed[3:00]GOLD", "full[3:00]GOLD", "hud[3:00]GOLD",
                "hud[2:00]GOLD", "hud[1:00]GOLD", "hud[0:10]GOLD", "hud[0:10]RED", "ended[]GRAY"), text(player.seen));
    }
}
