/*
 * Places the block state carried by a falling block where it comes to rest. When an entity leaves
 * the world, it is acted on only if its name is the mod ID, it is a FallingBlockEntity and it
 * passes the landed check. The spot must also accept the entity's block state and lie inside the
 * world's height range before that state is set there.
 */
package com.github.raltelor.dispenseeds;

import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityLeaveWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * plant behaviorsから生成されたentityを見て、自動植林する処理
 */
public class PlanterV1{
    @SubscribeEvent
    public void onEntityRemoved(EntityLeaveWorldEvent event){
        if(event.getWorld().field_72995_K){
            return;
        }
        ITextComponent tc = event.getEntity().func_200201_e();
        // A null name or any other name leaves the entity untouched, so only entities named by
        // PlantBehaviorV1 reach the planting steps.
        if(tc!=null && tc.getString().equals(DispenSeeds.MODID)){
            if(!(event.getEntity() instanceof FallingBlockEntity)){
                return;
            }
            FallingBlockEntity entity = (FallingBlockEntity)event.getEntity();
            // 地面に着地した時のみ
            if(!entity.func_233570_aj_()){
                return;
            }
            BlockPos bp = new BlockPos(entity.func_233580_cy_().func_177958_n(), MathHelper.func_76143_f(entity.func_226278_cu_()),
                entity.func_233580_cy_().func_177952_p());
            
            // 床にセットできるか
            if(!entity.func_195054_l().func_196955_c(event.getWorld(), bp)){
                return;
            }
            // ワールドの高さ範囲外なら置かない
            if(World.func_189509_E(bp)){
                return;
            }
            // 苗に変換
            event.getWorld().func_180501_a(bp, entity.func_195054_l(), 3);
        }
    }
}
