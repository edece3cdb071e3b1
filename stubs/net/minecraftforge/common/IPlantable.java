// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IPlantable {
    BlockState getPlant(World world, BlockPos pos);
}
