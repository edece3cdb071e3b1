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
    
    /**
     * Seeds are dispensed as falling blocks of the given plant state, spawned 0.5 above the block
     * position.
     */
    public PlantBehaviorV1(BlockState plant_blockstate){
        super(plant_blockstate);
    }

    @Override
    protected void spawn(World w, BlockPos p, BlockPos dir, ItemStack stack) {
        // The 0.5 offset on x and z centres the block within its column.
        double d0 = (double)p.func_177958_n() + 0.5D;
        double d1 = (double)p.func_177956_o() + offset_y;
        double d2 = (double)p.func_177952_p() + 0.5D;
        FallingBlockEntity falling_block = new FallingBlockEntity(w, d0, d1, d2, blockState);

        falling_block.field_145812_b = 1;
        falling_block.field_145813_c = false;
        // PlanterV1 looks for this exact name, so both strings must stay equal.
        falling_block.func_200203_b(new StringTextComponent("dispenseeds"));
        falling_block.func_213317_d(calcMotion(p, dir));
        w.func_217376_c(falling_block);
    }

}
