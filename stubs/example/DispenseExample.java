// Example of the host's part (stand-in for Minecraft + Forge running the mod), not part of the mod.
package example;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.github.raltelor.dispenseeds.DispenSeeds;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Usage: ITEM FACING PULSES [mode=1|2] [BLOCK@X,Y,Z ...], for example
 * wheat_seeds east 3 farmland@2,62,0 farmland@3,62,0. The dispenser stands at 0 64 0.
 */
public class DispenseExample {
    public static final BlockPos DISPENSER = new BlockPos(0, 64, 0);

    /** Loads the mod as Forge does: constructs it, then posts common setup on the mod bus. */
    public static void load() {
        new DispenSeeds();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }

    public static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    public static IBlockSource dispenser(World world, Direction facing) {
        BlockState state = new BlockState(new DispenserBlock());
        state.values.put(DispenserBlock.field_176441_a, facing);
        world.func_180501_a(DISPENSER, state, 3);
        return new IBlockSource(world, DISPENSER);
    }

    /** Places a block given as id@x,y,z. */
    public static BlockPos ground(World world, String spec) {
        String[] idAndPos = spec.split("@");
        String[] xyz = idAndPos[1].split(",");
        BlockPos pos = new BlockPos(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
        world.func_180501_a(pos, Block.func_149634_a(item(idAndPos[0])).func_176223_P(), 3);
        return pos;
    }

    /** One redstone pulse, then ticks enough for what was thrown to land; returns what stays in the dispenser. */
    public static ItemStack pulse(IBlockSource source, ItemStack stack) {
        ItemStack left = DispenserBlock.BEHAVIORS.getOrDefault(stack.item, new DefaultDispenseItemBehavior())
                .dispense(source, stack);
        settle(source.func_197524_h());
        return left;
    }

    /** Ticks the world long enough for every thrown seed to land and be planted. */
    public static void settle(World world) {
        for (int i = 0; i < 100; i++) {
            world.tick();
        }
    }

    public static void main(String[] args) {
        World world = new World();
        Set<BlockPos> grounds = new HashSet<>();
        for (int i = 3; i < args.length; i++) {
            if (args[i].startsWith("mode=")) {
                DispenSeeds.CONFIG.MODE = Integer.parseInt(args[i].substring(5));
            } else {
                grounds.add(ground(world, args[i]));
            }
        }
        load();
        IBlockSource source = dispenser(world, Direction.valueOf(args[1].toUpperCase()));
        ItemStack stack = new ItemStack(item(args[0]), 64);
        for (int i = Integer.parseInt(args[2]); i > 0; i--) {
            stack = pulse(source, stack);
        }
        for (Map.Entry<BlockPos, BlockState> e : world.blocks.entrySet()) {
            if (!grounds.contains(e.getKey()) && !e.getKey().equals(DISPENSER)) {
                System.out.println("block " + e.getValue().block + " at " + e.getKey());
            }
        }
        System.out.println("dispenser: " + stack);
        for (Entity e : world.entities) {
            if (e instanceof ItemEntity) {
                System.out.println("loose: " + ((ItemEntity) e).func_92059_d() + " at " + e.func_180425_c());
            }
        }
    }
}
