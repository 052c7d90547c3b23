/*
 * Adds a golden snowball item that, used by a player on an adult happy ghast, gives it 60 seconds
 * of faster flying, up to a three-minute cap. The end time is stored as an absolute game tick in
 * an entity tag, so it is saved with the ghast. ACTIVE only holds the boosted ghasts that are
 * currently loaded. Entity load and unload events keep ACTIVE up to date. Every 10 ticks, the tick
 * handler reapplies the speed modifier, shows the remaining time to the rider, and removes both
 * the modifier and the tag once time runs out.
 */
package dev.zensatro.goldsnowball;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class GoldSnowball implements ModInitializer {

    public static final String MODID = "goldsnowball";

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MODID, path);
    }

    private static final Identifier BOOST_ID = id("boost");
    private static final DustParticleOptions GOLD = new DustParticleOptions(0xFFD23C, 1.2f);

    public static final ResourceKey<Item> ITEM_KEY = ResourceKey.create(Registries.ITEM, id("golden_snowball"));
    public static final Item GOLDEN_SNOWBALL = Registry.register(BuiltInRegistries.ITEM, ITEM_KEY,
            new GoldenSnowballItem(new Item.Properties().setId(ITEM_KEY).stacksTo(16)));

    /**
     * Prefix of the entity tag whose remainder is the game tick at which the boost ends; until
     * reads it and setUntil writes it.
     */
    private static final String TAG = "goldsnowball_until:";

    @Override
    public void onInitialize() {
        ResourceKey<CreativeModeTab> foods = ResourceKey.create(Registries.CREATIVE_MODE_TAB,
                Identifier.withDefaultNamespace("food_and_drinks"));
        CreativeModeTabEvents.modifyOutputEvent(foods).register(output -> output.insertAfter(Items.GOLDEN_CARROT, GOLDEN_SNOWBALL));

        // feed an adult happy ghast to start or extend the speed boost
        UseEntityCallback.EVENT.register((player, level, hand, entity, hit) -> {
            ItemStack stack = player.getItemInHand(hand);
            // Any other item or target passes, so other handlers and normal behaviour still run.
            if (!stack.is(GOLDEN_SNOWBALL) || !(entity instanceof HappyGhast ghast) || ghast.isBaby()) return InteractionResult.PASS;
            // On the client this returns SUCCESS without changing anything, because the timer,
            // item use and effects are handled only on the server.
            if (!(level instanceof ServerLevel server) || !(player instanceof ServerPlayer sp)) return InteractionResult.SUCCESS;

            long now = server.getGameTime();
            // A ghast with no tag (until gives 0) or a past end time counts as 0 remaining, never
            // negative.
            long remaining = Math.max(0L, until(ghast) - now);
            // Within one second of the cap the feed is refused and nothing is used. For example,
            // 3590 remaining is at least 3580.
            if (remaining >= MAX_TICKS - 20L) { // already (nearly) at the cap
                sp.sendOverlayMessage(Component.translatable("goldsnowball.full", fmt(remaining)).withStyle(ChatFormatting.GOLD));
                return InteractionResult.SUCCESS;
            }
            // Example: 1500 ticks left gives min(3600, 2700) = 2700, shown as 2:15; 3000 left is
            // clamped to 3600.
            long next = Math.min(MAX_TICKS, remaining + PER_SNOWBALL);
            setUntil(ghast, now + next);
            apply(ghast);
            // put on an existing UUID replaces the entry, so feeding a tracked ghast again does
            // not duplicate it.
            ACTIVE.put(ghast.getUUID(), ghast);
            // Players in instant-build (creative) mode keep the snowball.
            if (!sp.getAbilities().instabuild) stack.shrink(1);

            server.playSound(null, ghast.blockPosition(), SoundEvents.HAPPY_GHAST_AMBIENT, SoundSource.NEUTRAL, 1.0f, 1.3f);
            server.playSound(null, ghast.blockPosition(), SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.NEUTRAL, 1.0f, 1.2f);
            server.sendParticles(GOLD, ghast.getX(), ghast.getY() + 2.0, ghast.getZ(), 40, 1.6, 1.2, 1.6, 0.0);
            server.sendParticles(ParticleTypes.HEART, ghast.getX(), ghast.getY() + 4.2, ghast.getZ(), 4, 0.8, 0.2, 0.8, 0.0);
            sp.sendOverlayMessage(Component.translatable("goldsnowball.fed", fmt(next)).withStyle(ChatFormatting.GOLD));
            return InteractionResult.SUCCESS;
        });

        // track boosted ghasts as they load and unload
        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> {
            // A reloaded ghast with a stored end time is tracked again. Its modifier is transient
            // and is not restored here but on the next tick pass through apply.
            if (entity instanceof HappyGhast g && until(g) > 0L) ACTIVE.put(g.getUUID(), g);
        });
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, level) -> {
            if (entity instanceof HappyGhast) ACTIVE.remove(entity.getUUID());
        });

        ServerTickEvents.END_LEVEL_TICK.register(level -> {
            long now = level.getGameTime();
            // Each level fires this event and all of them share ACTIVE. Work happens only on ticks
            // divisible by 10.
            if (now % 10L != 0L || ACTIVE.isEmpty()) return;   // every 0.5s
            for (Iterator<HappyGhast> it = ACTIVE.values().iterator(); it.hasNext(); ) {
                HappyGhast ghast = it.next();
                // The iterator's remove is used so the map can shrink during the loop.
                if (ghast.isRemoved()) { it.remove(); continue; }
                // Each ghast is handled only by the level it is in, using that level's clock.
                if (ghast.level() != level) continue; // not this dimension right now
                // Can be negative if the end time passed while the ghast was unloaded; the next
                // branch then ends the boost.
                long remaining = until(ghast) - now;
                ServerPlayer rider = ghast.getControllingPassenger() instanceof ServerPlayer p ? p : null;
                if (remaining <= 0L) {
                    clear(ghast);
                    it.remove();
                    if (rider != null) rider.sendOverlayMessage(Component.translatable("goldsnowball.ended").withStyle(ChatFormatting.GRAY));
                    level.playSound(null, ghast.blockPosition(), SoundEvents.FIRE_EXTINGUISH, SoundSource.NEUTRAL, 0.5f, 1.4f);
                } else {
                    // Safe to repeat because apply skips ghasts that already have the modifier.
                    apply(ghast);
                    level.sendParticles(GOLD, ghast.getX(), ghast.getY() + 1.5, ghast.getZ(), 3, 1.5, 1.0, 1.5, 0.0);
                    if (rider != null) {
                        rider.sendOverlayMessage(Component.translatable("goldsnowball.hud", fmt(remaining))
                                .withStyle(remaining < 200L ? ChatFormatting.RED : ChatFormatting.GOLD));
                    }
                }
            }
        });
    }

    /**
     * Applied as ADD_MULTIPLIED_TOTAL, so flying speed becomes 1.75 times its total.
     */
    public static final double BOOST = 0.75;
    public static final int PER_SNOWBALL = 1200;   // +60s per snowball
    public static final int MAX_TICKS = 3600;      // hard cap 3 min

    private static final Map<UUID, HappyGhast> ACTIVE = new HashMap<>(); // boosted ghasts by UUID

    static String fmt(long ticks) {
        // Example: 1201 ticks gives 61 s, shown as "1:01"; 1200 gives exactly "1:00".
        long s = (ticks + 19L) / 20L; // round up to the next second
        return (s / 60) + ":" + String.format("%02d", s % 60);
    }

    private static long until(Entity e) {
        // The first tag with the prefix that parses wins; malformed ones are skipped, and 0 means
        // no boost.
        for (String tag : e.entityTags()) {
            if (tag.startsWith(TAG)) {
                try { return Long.parseLong(tag.substring(TAG.length())); } catch (NumberFormatException ignored) {}
            }
        }
        return 0L;
    }

    private static void setUntil(Entity e, long until) {
        // Old end tags are removed first, so only the new one is read later.
        e.entityTags().removeIf(t -> t.startsWith(TAG));
        e.addTag(TAG + until);
    }

    private static void apply(HappyGhast g) {
        AttributeInstance speed = g.getAttribute(Attributes.FLYING_SPEED);
        // The modifier is added only if absent, because adding one with the same id twice is not
        // allowed.
        if (speed != null && !speed.hasModifier(BOOST_ID)) {
            speed.addTransientModifier(new AttributeModifier(BOOST_ID, BOOST, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
        }
    }

    private static void clear(HappyGhast g) {
        AttributeInstance speed = g.getAttribute(Attributes.FLYING_SPEED);
        if (speed != null) speed.removeModifier(BOOST_ID);
        // Removing the tag stops the ghast from being tracked again when it next loads.
        g.entityTags().removeIf(t -> t.startsWith(TAG));
    }
}
