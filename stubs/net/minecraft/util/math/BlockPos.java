// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.util.math;

public class BlockPos extends Vec3i {

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos func_177979_c(int n) {
        return new BlockPos(func_177958_n(), func_177956_o() - n, func_177952_p());
    }

    public BlockPos func_177971_a(Vec3i v) {
        return new BlockPos(func_177958_n() + v.func_177958_n(), func_177956_o() + v.func_177956_o(),
                func_177952_p() + v.func_177952_p());
    }

    public BlockPos func_177973_b(Vec3i v) {
        return new BlockPos(func_177958_n() - v.func_177958_n(), func_177956_o() - v.func_177956_o(),
                func_177952_p() - v.func_177952_p());
    }
}
