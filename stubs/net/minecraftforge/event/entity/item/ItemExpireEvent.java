// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Event;

public class ItemExpireEvent extends Event {
    private final ItemEntity entity;

    public ItemExpireEvent(ItemEntity entity) {
        this.entity = entity;
    }

    public ItemEntity getEntity() {
        return entity;
    }

    public ItemEntity getEntityItem() {
        return entity;
    }
}
