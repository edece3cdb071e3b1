// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class Entity {
    protected final World world;
    public double x, y, z;
    public Vec3d motion = new Vec3d(0, 0, 0);
    public boolean onGround;
    private ITextComponent name;

    public Entity(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Called by the world after each move: true when the entity is to be removed. */
    public boolean ticked() {
        return false;
    }

    public ITextComponent func_200201_e() {
        return name;
    }

    public void func_200203_b(ITextComponent name) {
        this.name = name;
    }

    public void func_213317_d(Vec3d motion) {
        this.motion = motion;
    }

    public double func_226278_cu_() {
        return y;
    }

    public BlockPos func_180425_c() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos func_233580_cy_() {
        return func_180425_c();
    }

    public World func_130014_f_() {
        return world;
    }

    public boolean func_233570_aj_() {
        return onGround;
    }
}
