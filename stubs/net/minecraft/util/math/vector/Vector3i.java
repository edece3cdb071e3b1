// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.util.math.vector;

import net.minecraft.util.math.Vec3i;

/** The later versions' name of Vec3i. */
public class Vector3i extends Vec3i {

    public Vector3i(int x, int y, int z) {
        super(x, y, z);
    }
}
