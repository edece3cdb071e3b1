// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.entity.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class FallingBlockEntity extends Entity {
    public int field_145812_b;
    public boolean field_145813_c = true;
    private final BlockState state;

    public FallingBlockEntity(World world, double x, double y, double z, BlockState state) {
        super(world, x, y, z);
        this.state = state;
    }

    /** Removed once it rests on a block. */
    @Override
    public boolean ticked() {
        return onGround;
    }

    public BlockState func_195054_l() {
        return state;
    }
}
