// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.dispenser;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The dispenser that is dispensing: its world and position. */
public class IBlockSource {
    private final World world;
    private final BlockPos pos;

    public IBlockSource(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public BlockState func_189992_e() {
        return world.blocks.get(pos);
    }

    public BlockPos func_180699_d() {
        return pos;
    }

    public World func_197524_h() {
        return world;
    }
}
