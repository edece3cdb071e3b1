// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class EntityLeaveWorldEvent extends Event {
    private final Entity entity;
    private final World world;

    public EntityLeaveWorldEvent(Entity entity, World world) {
        this.entity = entity;
        this.world = world;
    }

    public Entity getEntity() {
        return entity;
    }

    public World getWorld() {
        return world;
    }
}
