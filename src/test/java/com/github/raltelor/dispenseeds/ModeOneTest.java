/*
 * Checks mode 1: wheat seeds must map to PlantBehaviorV1, two pulses over the east field must
 * plant both farmland spots, and a seed whose landing ground turns to soul sand must leave no
 * plant and no entity.
 */
package com.github.raltelor.dispenseeds;

import static example.DispenseExample.*;
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** MODE 1: seeds launched as falling blocks and planted by PlanterV1. */
public class ModeOneTest {
    static final Item WHEAT_SEEDS = item("wheat_seeds");

    @BeforeClass
    public static void loadMod() throws Exception {
        TestHost.config();
        DispenSeeds.CONFIG.MODE = 1;
        load();
    }

    @Test
    public void eastFieldPlantsBothSpots() {
        assertTrue(DispenserBlock.BEHAVIORS.get(WHEAT_SEEDS) instanceof PlantBehaviorV1);
        IBlockSource source = TestHost.eastField();
        // The inner pulse runs first and its leftover stack feeds the second.
        pulse(source, pulse(source, new ItemStack(WHEAT_SEEDS, 64)));
        World world = source.func_197524_h();
        // Farmland lies at y 62, so each plant is expected one block above it.
        assertSame(DispenSeeds.getPlantBlockState(WHEAT_SEEDS), world.blocks.get(new BlockPos(2, 63, 0)));
        assertSame(DispenSeeds.getPlantBlockState(WHEAT_SEEDS), world.blocks.get(new BlockPos(3, 63, 0)));
    }

    @Test
    public void aFallingBlockRestingWherePlantCannotStandPlacesNothing() {
        IBlockSource source = TestHost.eastField();
        World world = source.func_197524_h();
        // Dispensed without pulse, so no tick runs before the farmland at 2 62 0 is swapped for
        // soul sand.
        DispenserBlock.BEHAVIORS.get(WHEAT_SEEDS).dispense(source, new ItemStack(WHEAT_SEEDS, 1));
        ground(world, "soul_sand@2,62,0");
        settle(world);
        assertTrue(world.entities.isEmpty());
        assertTrue(world.func_175623_d(new BlockPos(2, 63, 0)));
    }
}
