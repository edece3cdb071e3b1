// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.dispenser;

import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DefaultDispenseItemBehavior {

    /** What a redstone pulse calls: returns the stack that goes back into the dispenser. */
    public final ItemStack dispense(IBlockSource source, ItemStack stack) {
        return func_82487_b(source, stack);
    }

    /** Plain dispensing: one item dropped in front of the dispenser. */
    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        BlockPos front = source.func_180699_d()
                .func_177971_a(source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a).func_176730_m());
        World world = source.func_197524_h();
        world.func_217376_c(new ItemEntity(world, front.func_177958_n() + 0.5D, front.func_177956_o() + 0.5D,
                front.func_177952_p() + 0.5D, stack.func_77979_a(1)));
        return stack;
    }
}
