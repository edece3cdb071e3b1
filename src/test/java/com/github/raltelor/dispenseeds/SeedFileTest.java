/*
 * Constructs the mod once with an empty config/, then each case writes just a seed file and posts
 * common setup again; listed items must gain a plant state and behaviour, unlisted ones none, and
 * each bad entry must abort setup with its own message.
 */
package com.github.raltelor.dispenseeds;

import static example.DispenseExample.item;
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.DispenserBlock;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** A seed file that the user wrote, read at each common setup. */
public class SeedFileTest {
    static final String SEEDS = "DispenSeeds-SeedConfig.txt";

    @BeforeClass
    public static void constructMod() throws Exception {
        TestHost.config();
        new DispenSeeds();
    }

    static void setup(String seeds) throws Exception {
        // Emptying config/ first also removes any DispenSeeds.toml from earlier cases.
        TestHost.config(SEEDS, seeds);
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }

    @Test
    public void onlyTheListedItemsAreMapped() throws Exception {
        setup("minecraft:carrot\nminecraft:potato\n");
        assertNotNull(DispenSeeds.getPlantBlockState(item("carrot")));
        assertTrue(DispenserBlock.BEHAVIORS.get(item("potato")) instanceof PlantBehaviorV2);
        // A default seed left off the list gets neither.
        assertNull(DispenSeeds.getPlantBlockState(item("wheat_seeds")));
        assertFalse(DispenserBlock.BEHAVIORS.containsKey(item("wheat_seeds")));
    }

    @Test
    public void aBadEntryStopsSetupWithItsMessage() throws Exception {
        String[][] cases = {{"minecraft:no_such_item", "Not found: 'minecraft:no_such_item'"},
                {"minecraft:stick", "Could not find a block of 'minecraft:stick'"},
                {"minecraft:farmland", "'minecraft:farmland' is not supported."}};
        for (String[] c : cases) {
            try {
                setup(c[0] + "\n");
                // fail throws AssertionError, an Error that the RuntimeException catch lets
                // through, so a setup that returns normally ends the test.
                fail(c[0]);
            } catch (RuntimeException e) {
                assertEquals(c[1], e.getMessage());
            }
        }
    }
}
