// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.util;

import net.minecraft.util.math.vector.Vector3i;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final Vector3i vec;

    Direction(int x, int y, int z) {
        vec = new Vector3i(x, y, z);
    }

    public int func_96559_d() {
        return vec.func_177956_o();
    }

    public Vector3i func_176730_m() {
        return vec;
    }
}
