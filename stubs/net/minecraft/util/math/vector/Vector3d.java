// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.util.math.vector;

import net.minecraft.util.math.Vec3d;

/** The later versions' name of Vec3d. */
public class Vector3d extends Vec3d {

    public Vector3d(double x, double y, double z) {
        super(x, y, z);
    }
}
