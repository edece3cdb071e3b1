// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemExpireEvent;

public class ItemEntity extends Entity {
    public int lifespan = 6000;
    private int age;
    private final ItemStack stack;

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        super(world, x, y, z);
        this.stack = stack;
    }

    /** Ages one tick; at the end of its lifespan it expires. */
    @Override
    public boolean ticked() {
        if (++age < lifespan) {
            return false;
        }
        MinecraftForge.EVENT_BUS.post(new ItemExpireEvent(this));
        return true;
    }

    /** No player here picks items up, so the pickup delay changes nothing. */
    public void func_174871_r() {
    }

    public ItemStack func_92059_d() {
        return stack;
    }
}
