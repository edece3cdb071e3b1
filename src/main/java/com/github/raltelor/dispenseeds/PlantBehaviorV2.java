/*
 * Mode-2 dispense behavior that throws the item as a short-lived, tagged entity instead of placing
 * anything directly; PlanterV2 later turns that entity into a plant when it expires.
 */
package com.github.raltelor.dispenseeds;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class PlantBehaviorV2 extends PlantBehaviorBase {
    
    public PlantBehaviorV2(BlockState blockState) {
        super(blockState);
    }
    
    @Override
    protected void spawn(World world, BlockPos pos, BlockPos targetPos, ItemStack itemStack) {
        // The entity starts at the center of the block in front of the dispenser, raised by
        // offset_y to match the fall estimate.
        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + offset_y;
        double z = pos.func_177952_p() + 0.5D;
        ItemEntity entity = new ItemEntity(world, x, y, z, itemStack);
        entity.func_174871_r();
        double ticksToGround = getTicksToGround(pos, targetPos);
        // Rounding the fall time up makes the entity expire on or just after landing; for example,
        // 4.61 ticks gives a lifespan of 5.
        entity.lifespan = MathHelper.func_76143_f(ticksToGround);
        // The mod id set as the custom name is the tag that PlanterV2 checks before planting.
        entity.func_200203_b(new StringTextComponent(DispenSeeds.MODID));
        entity.func_213317_d(calcMotion(pos, targetPos, ticksToGround));
        world.func_217376_c(entity);
    }
}
