/*
 * Turns a launched plant into a placed block. When an entity leaves a server world, is a landed
 * FallingBlockEntity and carries a name equal to DispenSeeds.MODID, its block state is set at its
 * position, provided the placement check and the height check both pass. The handler runs only
 * once an instance is registered on a Forge event bus.
 */
package com.github.raltelor.dispenseeds;

import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityLeaveWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Planter {

    // 種を植える
    @SubscribeEvent
    public void onEntityRemoved(final EntityLeaveWorldEvent event) {
        // サーバー世界以外は除外
        if (event.getWorld().field_72995_K) {
                return;
        }

        // CustomName 除外
        final ITextComponent name = event.getEntity().func_200201_e();
        if (name == null || !name.getString().equals(DispenSeeds.MODID)) {
            return;
        }

        // 落下ブロック以外、または着地していないものは除外
        if (!(event.getEntity() instanceof FallingBlockEntity)) {
            return;
        }
        final FallingBlockEntity entity = (FallingBlockEntity)event.getEntity();
        if (!entity.func_233570_aj_()) {
            return;
        }

        // x and z come from the entity's block position, but y is taken from the entity's exact
        // height rather than that block position.
        final BlockPos pos = new BlockPos(
                entity.func_233580_cy_().func_177958_n(),
                MathHelper.func_76143_f(entity.func_226278_cu_()),
                entity.func_233580_cy_().func_177952_p());

        // 設置できない場所は除外
        if (!entity.func_195054_l().func_196955_c(event.getWorld(), pos)) {
            return;
        }

        // ワールドの高さ範囲外は除外
        if (World.func_189509_E(pos)) {
            return;
        }

        event.getWorld().func_180501_a(pos, entity.func_195054_l(), 3);
    }

}
