/*
 * Launches the block state given to the constructor as a FallingBlockEntity from pos, with a
 * motion toward targetPos from calcMotion, and names it with the mod ID so PlanterV1 can recognise
 * it and place the plant.
 */
package com.github.raltelor.dispenseeds;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/**
 * 最初のバージョンのdispenserへの種の入れ方
 */
public class PlantBehaviorV1 extends PlantBehaviorBase{
    
    public PlantBehaviorV1(BlockState plant_blockstate){
        super(plant_blockstate);
    }

    @Override
    protected void spawn(World world, BlockPos pos, BlockPos targetPos, ItemStack stack) {
        // Adding 0.5 starts the entity at the block's centre, so a coordinate of 10 becomes 10.5.
        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + offset_y;
        double z = pos.func_177952_p() + 0.5D;
        FallingBlockEntity falling_block = new FallingBlockEntity(world, x, y, z, blockState);

        falling_block.field_145812_b = 1;
        falling_block.field_145813_c = false;
        // PlanterV1 looks for this exact name.
        falling_block.func_200203_b(new StringTextComponent(DispenSeeds.MODID));
        falling_block.func_213317_d(calcMotion(pos, targetPos));
        world.func_217376_c(falling_block);
    }

}
