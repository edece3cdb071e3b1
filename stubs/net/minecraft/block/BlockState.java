// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
    public final Block block;
    public final Map<Property<?>, Object> values = new HashMap<>();

    public BlockState(Block block) {
        this.block = block;
    }

    @SuppressWarnings("unchecked")
    public <T> T func_177229_b(Property<T> property) {
        return (T) values.get(property);
    }

    /** A bush stands only on its soil; any other block stands anywhere. */
    public boolean func_196955_c(World world, BlockPos pos) {
        if (!(block instanceof BushBlock)) {
            return true;
        }
        BlockState below = world.blocks.get(pos.func_177979_c(1));
        return below != null && below.block == ((BushBlock) block).soil;
    }
}
