/*
 * Writes a TOML with SMART_BEHAVIOR on before loading, then pulses carrots from an east dispenser
 * in an empty world, where no spot exists, and expects all 64 carrots kept and nothing dropped.
 */
package com.github.raltelor.dispenseeds;

import static org.junit.Assert.*;

import org.junit.Test;

import example.DispenseExample;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

public class SmartBehaviorTest {

    @Test
    public void withSmartBehaviorNothingLeavesTheDispenserWhenNoSpotIsFound() throws Exception {
        TestHost.config("DispenSeeds.toml", "SMART_BEHAVIOR = true\n");
        DispenseExample.load();
        IBlockSource source = DispenseExample.dispenser(new World(), Direction.EAST);
        ItemStack stack = DispenseExample.pulse(source, new ItemStack(DispenseExample.item("carrot"), 64));
        assertEquals(64, stack.count);
        assertTrue(source.func_197524_h().entities.isEmpty());
    }
}
