// Plays the host: starts the mod as Fabric Loader does, then one short session.
package dev.zensatro.goldsnowball;

import java.io.InputStreamReader;

import com.google.gson.*;
import net.fabricmc.api.ModInitializer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.item.ItemStack;

public class Example {
    static void start() throws Exception {
        JsonObject mod = json("/fabric.mod.json");
        // Only the first entrypoints.main class runs; it is built through its public no-argument
        // constructor, and its onInitialize must register the mod's listeners before play.
        String main = mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
        // Loads the en_us strings into Component.LANGUAGE so getString can format translation
        // keys.
        json("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
    }

    static JsonObject json(String path) throws Exception {
        try (var in = new InputStreamReader(Example.class.getResourceAsStream(path))) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /**
     * Feeds an adult four times and a baby once from five golden snowballs, reloads the adult by
     * copying only its tags onto a ridden new ghast, then ticks once per given time.
     */
    static HappyGhast play(long... times) {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer();
        HappyGhast ghast = new HappyGhast(), baby = new HappyGhast();
        baby.baby = true;
        level.addFreshEntity(ghast);
        level.addFreshEntity(player);
        player.mainHand = new ItemStack(GoldSnowball.GOLDEN_SNOWBALL, 5);
        for (HappyGhast fed : new HappyGhast[] {ghast, ghast, ghast, ghast, baby}) {
            System.out.println(player.interactOn(fed) + ", snowballs left: " + player.mainHand.getCount());
        }
        ghast.removed = true; // saved and loaded again
        HappyGhast reloaded = new HappyGhast();
        reloaded.entityTags().addAll(ghast.entityTags());
        level.addFreshEntity(reloaded);
        // Set after loading, so load listeners see no rider.
        reloaded.rider = player;
        for (long time : times) {
            // tick adds one before END_LEVEL_TICK fires, so listeners see each given time exactly:
            // 1200 is set as 1199 and ticks to 1200.
            level.gameTime = time - 1;
            level.tick();
        }
        return reloaded;
    }

    public static void main(String[] args) throws Exception {
        start();
        GoldSnowball.GOLDEN_SNOWBALL.appendHoverText(null, null, null, line -> System.out.println(line.getString()), null);
        play(10, 1200, 2400, 3400, 3500, 3600);
    }
}
