// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

/** A plant that stands on one kind of soil. */
public class BushBlock extends Block implements IPlantable {
    public final Block soil;

    public BushBlock(String id, Block soil) {
        super(id);
        this.soil = soil;
    }

    @Override
    public BlockState getPlant(World world, BlockPos pos) {
        return func_176223_P();
    }
}
