// Stand-in.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public long gameTime;
    public long getGameTime() { return gameTime; }
    /**
     * Does nothing; Minecraft's ServerLevel sends sounds and particles to nearby players.
     */
    public void playSound(Object... sound) {}
    public void sendParticles(Object... particles) {}

    public void tick() { gameTime++; ServerTickEvents.END_LEVEL_TICK.forEach(l -> l.accept(this)); }
    public void addFreshEntity(Entity entity) { entity.level = this; ServerEntityEvents.ENTITY_LOAD.forEach(l -> l.accept(entity, this)); }
}
