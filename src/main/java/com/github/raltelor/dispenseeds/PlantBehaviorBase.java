/*
 * Dispense behavior that looks for a nearby spot where the configured plant state may stand in an
 * empty block, and throws one item so that it falls onto that spot. The dispense method picks a
 * search by the dispenser's facing. When no spot is found, it either falls back to vanilla
 * dropping or keeps the stack, and otherwise it hands the spot to the subclass's spawn. The two
 * motion helpers give a subclass a fall time and a horizontal launch speed that land the item on
 * that spot.
 */
package com.github.raltelor.dispenseeds;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;

public abstract class PlantBehaviorBase extends DefaultDispenseItemBehavior {
    
    /**
     * Height above the block base where thrown items start; spawn and the fall-time estimate must
     * both use this same value.
     */
    protected static final double offset_y = 0.5D;
    
    protected final BlockState blockState;
    
    public PlantBehaviorBase(BlockState blockState) {
        this.blockState = blockState;
    }
    
    /**
     * A dispenser facing up keeps vanilla behavior. Otherwise the search starts at the block in
     * front of the dispenser, and with SMART_BEHAVIOR on a failed search returns the stack
     * untouched, so that pulse does nothing.
     */
    @Override
    protected ItemStack func_82487_b(IBlockSource source, ItemStack origStack) {
        Direction direction = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
        if (direction.func_96559_d() > 0) {
            return super.func_82487_b(source, origStack);
        }
        BlockPos orig = source.func_180699_d().func_177971_a(direction.func_176730_m());
        
        BlockPos targetPos;
        if (direction.func_96559_d() == 0) {
            // horizontal direction
            targetPos = searchTargetPos(source.func_197524_h(), orig, direction.func_176730_m());
        } else {
            // vertical direction
            targetPos = searchTargetPosVertical(source.func_197524_h(), orig, direction.func_176730_m());
        }
        
        if (targetPos == null) {
            if (DispenSeeds.CONFIG.SMART_BEHAVIOR.get()) {
                return origStack;
            } else {
                // do the normal behavior
                return super.func_82487_b(source, origStack);
            }
        }
        // Splits one item off the stack; the rest stays in the dispenser.
        ItemStack stack = origStack.func_77979_a(1);
        spawn(source.func_197524_h(), orig, targetPos, stack);
        
        return origStack;
    }
    
    @Nullable
    private BlockPos searchTargetPos(World world, BlockPos orig, Vec3i vec) {
        BlockPos base = orig;
        for (int i = 0; i < 8; ++i) {
            for (int y = 1; y < 5; ++y) {
                BlockPos pos = base.func_177979_c(y);
                if (isSuitablePos(world, pos)) {
                    return pos;
                }
            }
            base = base.func_177971_a(vec);
        }
        return null;
    }
    
    @Nullable
    private BlockPos searchTargetPosVertical(World world, BlockPos orig, Vec3i vec) {
        for (int y = 0; y < 5; ++y) {
            BlockPos pos = orig.func_177979_c(y);
            if (isSuitablePos(world, pos)) {
                return pos;
            }
        }
        return null;
    }
    
    /**
     * A spot qualifies when the plant state is valid there and the block is empty.
     */
    private boolean isSuitablePos(World world, BlockPos pos) {
        return blockState.func_196955_c(world, pos) && world.func_175623_d(pos);
    }
    
    protected abstract void spawn(World world, BlockPos pos, BlockPos targetPos, ItemStack itemStack);
    
    /**
     * Simulates the fall tick by tick: speed gains 0.04 and then keeps 98%, whole ticks are
     * counted while the remaining height exceeds that tick's speed, and a fraction is added for
     * the last tick. Starting 0.5 above the target, diffY goes 0.5, 0.4608, 0.3832, 0.2679, 0.1158
     * over four ticks, then the fifth speed of 0.1883 adds 0.615, for about 4.61 ticks.
     */
    protected double getTicksToGround(BlockPos pos, BlockPos targetPos) {
        double diffY = pos.func_177956_o() + offset_y - targetPos.func_177956_o();
        double speed = 0;
        double ticksToGround = 0;
        while (true) {
            speed += 0.04;
            speed *= 0.98;
            if (diffY - speed > 0) {
                diffY -= speed;
                ticksToGround += 1;
            } else {
                break;
            }
        }
        ticksToGround += diffY / speed;
        return ticksToGround;
    }
    
    protected Vec3d calcMotion(BlockPos pos, BlockPos targetPos) {
        return calcMotion(pos, targetPos, getTicksToGround(pos, targetPos));
    }
    
    /**
     * Solves for the start speed v at which the drag-shrunk sum v(1 - 0.98^t)/(1 - 0.98) over t
     * ticks equals the horizontal distance; for a distance of 1 and t = 4.61 this gives about
     * 0.225. Motion goes along the one non-zero axis, and with no horizontal offset a distance of
     * 0 gives zero motion.
     */
    protected Vec3d calcMotion(BlockPos pos, BlockPos targetPos, double ticksToGround) {
        BlockPos vec = targetPos.func_177973_b(pos);
        double distance = Math.max(Math.abs(vec.func_177958_n()), Math.abs(vec.func_177952_p()));
        double r = 0.98D;
        double initSpeed = distance * (1 - r) / (1 - Math.pow(r, ticksToGround));
        if (vec.func_177958_n() != 0) {
            return new Vec3d((vec.func_177958_n() > 0 ? 1 : -1) * initSpeed, 0, 0);
        } else {
            return new Vec3d(0, 0, (vec.func_177952_p() > 0 ? 1 : -1) * initSpeed);
        }
    }
}
