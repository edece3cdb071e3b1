/*
 * Makes a dispenser launch a plant toward nearby plantable ground instead of dropping the item.
 * func_82487_b reads the facing, picks a target with one of two searches, and spawns a
 * FallingBlockEntity carrying blockState, with horizontal motion from calcMotion. Planter places
 * the block when that entity leaves the world. Facing straight up, or finding no target with
 * SMART_BEHAVIOR off, falls back to the default dispense.
 */
package com.github.raltelor.dispenseeds;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class PlantBehaviour extends DefaultDispenseItemBehavior {

    private final BlockState blockState;

    public PlantBehaviour(BlockState blockState) {
        this.blockState = blockState;
    }

    @Override
    protected ItemStack func_82487_b(final IBlockSource source, final ItemStack origStack) {

        // 正面取得
        final Direction direction = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
        // 真上向きならば通常通りアイテムを排出
        if (direction.func_96559_d() > 0) {
            return super.func_82487_b(source, origStack);
        }

        // 正面のブロック取得
        final BlockPos orig = source.func_180699_d().func_177971_a(direction.func_176730_m());

        // 種を植えるベストな場所を検索
        final BlockPos targetPos;
        // Only the horizontal search walks forward; facing down, only orig's own column is tried,
        // starting at offset 0 so orig itself can be chosen.
        if (direction.func_96559_d() == 0) {
            targetPos = searchTargetPos(source.func_197524_h(), orig, direction.func_176730_m());
        } else {
            targetPos = searchTargetPosVertical(source.func_197524_h(), orig, direction.func_176730_m());
        }

        // 良い場所が見つからなかった
        if (targetPos == null) {
            if (DispenSeeds.CONFIG.SMART_BEHAVIOR.get()) {
                // With SMART_BEHAVIOR on, the stack comes back untouched, so nothing leaves the
                // dispenser and no item is spent.
                return origStack;
            }
            return super.func_82487_b(source, origStack);
        }

        // 発射
        spawn(source.func_197524_h(), orig, targetPos, blockState);
        origStack.func_77979_a(1); // アイテムを消費
        return origStack;
    }

    @Nullable
    private BlockPos searchTargetPos(final World world, final BlockPos orig, final Vector3i vec) {
        BlockPos base = orig;
        // Tries up to 8 bases stepped along vec, and at each base the offsets 1 to 4, returning
        // the first suitable one, so nearer bases win over farther ones.
        for (int i = 0; i < 8; i++) {
            for (int y = 1; y < 5; y++) {
                final BlockPos pos = base.func_177979_c(y);
                if (isSuitablePos(world, pos)) {
                    return pos;
                }
            }
            base = base.func_177971_a(vec);
        }
        return null;
    }

    @Nullable
    private BlockPos searchTargetPosVertical(final World world, final BlockPos orig, final Vector3i vec) {
        for (int y = 0; y < 5; y++) {
            final BlockPos pos = orig.func_177979_c(y);
            if (isSuitablePos(world, pos)) {
                return pos;
            }
        }
        return null;
    }

    private boolean isSuitablePos(final World world, final BlockPos pos) {
        return this.blockState.func_196955_c(world, pos) && world.func_175623_d(pos);
    }

    private void spawn(final World world, final BlockPos pos, final BlockPos targetPos, final BlockState blockState) {
        final double x = pos.func_177958_n() + 0.5;
        final double y = pos.func_177956_o() + 0.5;
        final double z = pos.func_177952_p() + 0.5;
        FallingBlockEntity entity = new FallingBlockEntity(world, x, y, z, blockState);
        entity.field_145812_b = 1;
        entity.field_145813_c = false;
        // DispenSeeds.MODID is the name Planter matches on; entities without it are ignored there.
        entity.func_200203_b(new StringTextComponent(DispenSeeds.MODID));
        entity.func_213317_d(calcMotion(pos, targetPos));
        world.func_217376_c(entity);
    }

    private static Vector3d calcMotion(final BlockPos pos, final BlockPos targetPos) {
        // 地面までの落下Tick数をシミュレーション
        double diffY = pos.func_177956_o() + 0.5 - targetPos.func_177956_o();

        double speed = 0;
        double tickToGround = 0;
        // Each tick adds 0.04 and then scales by 0.98; a full tick is counted while the remaining
        // drop exceeds that tick's speed, and the leftover adds a fraction. Example: diffY 0.5
        // gives speeds 0.039, 0.078, 0.115 and 0.152, then 0.188 exceeds the 0.116 left, so
        // tickToGround ≈ 4 + 0.116/0.188 ≈ 4.61.
        while (true) {
            speed += 0.04;
            speed *= 0.98;
            if (diffY - speed > 0) {
                diffY -= speed;
                tickToGround++;
            }else {
                break;
            }
        }
        tickToGround += diffY / speed;

        final BlockPos vec = targetPos.func_177973_b(pos);
        final double distance = Math.max(Math.abs(vec.func_177958_n()), Math.abs(vec.func_177952_p()));
        final double r = 0.98;
        // Solves distance = initSpeed·(1−r^t)/(1−r), the sum of a speed shrinking by r each tick,
        // for initSpeed; distance 2 over 4.61 ticks gives about 0.45. In the vertical case
        // distance is 0, so the motion is zero.
        final double initSpeed = distance * (1.0 - r) / (1.0 - Math.pow(r, tickToGround));

        // Motion runs along one axis only: x if the target differs in x, otherwise z with the sign
        // of the z offset.
        if (vec.func_177958_n() != 0) {
            return new Vector3d((vec.func_177958_n() > 0 ? 1 : -1) * initSpeed, 0.0, 0.0);
        }else {
            return new Vector3d(0.0, 0.0, (vec.func_177952_p() > 0 ? 1 : -1) * initSpeed);
        }
    }
}
