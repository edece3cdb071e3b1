/*
 * Checks the default mode after a first start: both config files are written, the five defaults
 * map to PlantBehaviorV2, and each pulse over the east field plants the nearest free spot or else
 * drops one seed. Facing decides between dropping and planting, and an expiring seed plants only
 * for the right item, name, side and soil.
 */
package com.github.raltelor.dispenseeds;

import static example.DispenseExample.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/** First start with no config/, then MODE 2 dispensing and planting. */
public class ModeTwoTest {
    /**
     * Compared in order with the seed file's lines.
     */
    static final String[] DEFAULTS = {"minecraft:wheat_seeds", "minecraft:beetroot_seeds", "minecraft:carrot",
            "minecraft:potato", "minecraft:nether_wart"};
    static final Item WHEAT_SEEDS = item("wheat_seeds");

    @BeforeClass
    public static void loadMod() throws Exception {
        TestHost.config();
        load();
    }

    @Test
    public void firstStartWritesBothConfigFilesAndMapsTheDefaults() throws Exception {
        assertTrue(new String(Files.readAllBytes(new File("config/DispenSeeds.toml").toPath()))
                .contains("SMART_BEHAVIOR = false"));
        assertEquals(Arrays.asList(DEFAULTS), Files.readAllLines(new File("config/DispenSeeds-SeedConfig.txt").toPath()));
        for (String id : DEFAULTS) {
            Item item = item(id);
            assertTrue(id, DispenserBlock.BEHAVIORS.get(item) instanceof PlantBehaviorV2);
            assertSame(id, Block.func_149634_a(item).func_176223_P(), DispenSeeds.getPlantBlockState(item));
        }
    }

    @Test
    public void eastFieldPlantsNearestSpotsThenDispensesPlainlyWhenNoneIsLeft() {
        IBlockSource source = TestHost.eastField();
        World world = source.func_197524_h();
        BlockState wheat = DispenSeeds.getPlantBlockState(WHEAT_SEEDS);
        // The first pulse must plant only the nearer spot, 2 63 0, leaving 3 63 0 air.
        ItemStack stack = pulse(source, new ItemStack(WHEAT_SEEDS, 64));
        assertSame(wheat, world.blocks.get(new BlockPos(2, 63, 0)));
        assertTrue(world.func_175623_d(new BlockPos(3, 63, 0)));
        stack = pulse(source, stack);
        assertSame(wheat, world.blocks.get(new BlockPos(3, 63, 0)));
        assertTrue(world.entities.isEmpty());

        // With both spots planted, this third pulse must drop plainly: 61 is 64 less three seeds,
        // and the five blocks are the dispenser, two farmland and two wheat.
        stack = pulse(source, stack);
        assertEquals(61, stack.count);
        assertEquals(5, world.blocks.size());
        ItemEntity loose = (ItemEntity) world.entities.get(0);
        assertNull(loose.func_200201_e());
        assertEquals(1, loose.func_92059_d().count);
    }

    @Test
    public void facingUpDispensesPlainlyAndFacingDownPlantsFromTheBlockInFront() {
        World world = new World();
        ground(world, "farmland@0,62,0");
        // The seed is dropped at 0.5 65.5 0.5 and falls until it rests on top of the dispenser, so
        // its block position is 0 65 0.
        ItemStack stack = pulse(dispenser(world, Direction.UP), new ItemStack(WHEAT_SEEDS, 2));
        assertEquals(new BlockPos(0, 65, 0), world.entities.get(0).func_180425_c());
        assertEquals(2, world.blocks.size());

        // Replaces the dispenser with one facing down onto 0 63 0, just above the farmland;
        // because the count is checked on the stack passed in, planting must take the last seed
        // off that stack.
        pulse(dispenser(world, Direction.DOWN), stack);
        assertEquals(0, stack.count);
        assertSame(DispenSeeds.getPlantBlockState(WHEAT_SEEDS), world.blocks.get(new BlockPos(0, 63, 0)));
    }

    @Test
    public void planterV2PlacesNothingForOtherItemsClientWorldsOrChangedGround() {
        String[][] cases = {{"wheat_seeds", "other", "farmland"}, {"wheat_seeds", "client", "farmland"},
                {"stick", DispenSeeds.MODID, "farmland"}, {"wheat_seeds", DispenSeeds.MODID, "soul_sand"}};
        for (String[] c : cases) {
            World world = new World();
            world.field_72995_K = "client".equals(c[1]);
            ground(world, c[2] + "@2,62,0");
            ItemEntity entity = new ItemEntity(world, 2.5, 63, 0.5, new ItemStack(item(c[0]), 1));
            // A lifespan of 1 makes the entity expire on its first tick, posting ItemExpireEvent.
            entity.lifespan = 1;
            entity.func_200203_b(new StringTextComponent(world.field_72995_K ? DispenSeeds.MODID : c[1]));
            world.func_217376_c(entity);
            // One tick moves the entity from y 63 into the ground block, where it rests and
            // expires; a single block left means nothing was planted.
            world.tick();
            assertTrue(Arrays.toString(c), world.entities.isEmpty() && world.blocks.size() == 1);
        }
    }
}
