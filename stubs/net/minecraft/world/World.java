// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityLeaveWorldEvent;

/** Blocks by position, air elsewhere, and the entities in it. */
public class World {
    public boolean field_72995_K;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public boolean func_175623_d(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null || state.block == Blocks.field_150350_a;
    }

    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean func_217376_c(Entity entity) {
        return entities.add(entity);
    }

    public static boolean func_189509_E(BlockPos pos) {
        return pos.func_177956_o() < 0 || pos.func_177956_o() > 255;
    }

    /**
     * Each entity in turn: gravity, a move that stops on top of a block that is neither air nor a plant (plants
     * have nothing to collide with), drag, then its own tick.
     */
    public void tick() {
        for (Entity e : new ArrayList<>(entities)) {
            double vy = e.motion.y - 0.04D;
            e.x += e.motion.x;
            e.y += vy;
            e.z += e.motion.z;
            BlockPos in = e.func_180425_c();
            e.onGround = !func_175623_d(in) && !(blocks.get(in).block instanceof BushBlock);
            if (e.onGround) {
                e.y = in.func_177956_o() + 1;
                vy = 0;
            }
            e.motion = new Vec3d(e.motion.x * 0.98D, vy * 0.98D, e.motion.z * 0.98D);
            if (e.ticked()) {
                entities.remove(e);
                MinecraftForge.EVENT_BUS.post(new EntityLeaveWorldEvent(e, this));
            }
        }
    }
}
