/*
 * Handles item expiry on the server side only, and plants the block state registered for the
 * expiring item where the entity has ended up. It acts only on entities tagged with the mod id by
 * PlantBehaviorV2.
 */
package com.github.raltelor.dispenseeds;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlanterV2 {

    @SubscribeEvent
    public void onItem(ItemExpireEvent event) {
        if (event.getEntityItem().func_130014_f_().field_72995_K) {
            return;
        }

        ITextComponent name = event.getEntity().func_200201_e();
        if (name == null || !name.getString().equals(DispenSeeds.MODID)) {
            return;
        }

        ItemEntity entity = event.getEntityItem();
        Item item = entity.func_92059_d().func_77973_b();
        // The height is rounded up, so an item resting just below a block boundary, say at y
        // 63.94, maps to the block at y 64 above the surface it lies on.
        BlockPos pos = new BlockPos(entity.func_180425_c().func_177958_n(),
                                    MathHelper.func_76143_f(entity.func_226278_cu_()),
                                    entity.func_180425_c().func_177952_p());
        // Null means DispenSeeds did not set up this item, so nothing is placed.
        BlockState blockState = DispenSeeds.getPlantBlockState(item);
        
        if (blockState == null) {
            return;
        }
        if (!blockState.func_196955_c(entity.func_130014_f_(), pos)) {
            return;
        }
        // The state is set with flag 3, and only when the position lies inside the world's build
        // height.
        if (!World.func_189509_E(pos)) {
            entity.func_130014_f_().func_180501_a(pos, blockState, 3);
        }
    }
}
