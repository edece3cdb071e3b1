/*
 * Sets up dispensers so that configured seed-like items are thrown onto ground where their plant
 * can grow. At common setup, item names are read from a text file, which is written with defaults
 * if it is missing. Each name is resolved to an item, then to its block and that block's plant
 * state, and a dispense behavior for the chosen mode is registered for each item. The
 * item-to-state map filled here is the shared state that the planter handler later reads through
 * getPlantBlockState, so setup must finish before that lookup returns anything.
 */
package com.github.raltelor.dispenseeds;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DispenserBlock;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(DispenSeeds.MODID)
public class DispenSeeds {
    
    public static final String MODID = "dispenseeds";
    public static final String MODNAME = "DispenSeeds";
    
    private static final String SEEDS_CONFFILE = "DispenSeeds-SeedConfig.txt";
    /**
     * Written one per line when the seed file is missing, and used as they are when the file can't
     * be read.
     */
    private static final String[] DEFAULT_PLANTS = {
            "minecraft:wheat_seeds",
            "minecraft:beetroot_seeds",
            "minecraft:carrot",
            "minecraft:potato",
            "minecraft:nether_wart",
    };
    /**
     * Replaced by the file's lines in loadFromFile; every entry must resolve to a plantable block
     * or setup throws.
     */
    private static String[] SEEDS = DEFAULT_PLANTS;
    
    private static final Logger LOGGER = LogManager.getLogger();
    
    /**
     * Filled only during setup, and only for items that passed every check; read afterwards
     * through getPlantBlockState.
     */
    private static final HashMap<Item, BlockState> itemToBlockState = new HashMap<>();
    
    public static class CONFIG {
        // configs for MODE1 and MODE2
        private static final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();
        public static final ForgeConfigSpec COMMON_SPEC;
        
        public static ForgeConfigSpec.BooleanValue SMART_BEHAVIOR;
        static {
            // The value must be defined on the builder before build is called below, or the built
            // spec would not contain it.
            SMART_BEHAVIOR = COMMON_BUILDER
                    .comment(
                            "[SMART_BEHAVIOR: true / false]",
                            "If enabled, dispensers won't do the normal behavior if they could not find any farmlands..",
                            "so you don't have to manage the number of pulses sent to dispensers. (easy mode)")
                    .define("SMART_BEHAVIOR", false);
            
            COMMON_SPEC = COMMON_BUILDER.build();
        }
        
        /**
         * 1 and 2 are handled; any other value makes setup throw.
         */
        public static int MODE = 2;
    }
    
    /**
     * Registers the common config as DispenSeeds.toml and defers dispenser setup to the mod-bus
     * common setup event.
     */
    public DispenSeeds() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CONFIG.COMMON_SPEC, "DispenSeeds.toml");
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
    }
    
    private void setup(final FMLCommonSetupEvent event) {
        setupDispenseBehavior();
    }
    
    /**
     * Returns null for any item that setup did not register, which lets callers ignore unrelated
     * items.
     */
    public static BlockState getPlantBlockState(Item item) {
        return itemToBlockState.get(item);
    }
    
    /**
     * Prefers the block a BlockItem places when that block is not air, and otherwise falls back to
     * the generic item-to-block lookup; the caller still checks that result for null or air.
     */
    private static Block getPlantBlockFromItem(Item item) {
        if (item instanceof BlockItem) {
            Block block = ((BlockItem) item).func_179223_d();
            if (block != null && block != Blocks.field_150350_a) {
                return block;
            }
        }
        return Block.func_149634_a(item);
    }
    
    /**
     * Throws a RuntimeException on the first entry that fails, which ends setup and leaves every
     * later entry unprocessed.
     */
    private static void setupDispenseBehavior() {
        loadFromFile();
        
        for (String itemName : SEEDS) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemName));
            
            if (item == null) {
                String msg = String.format("Not found: '%s'", itemName);
                LOGGER.error(msg);
                throw new RuntimeException(msg);
            }
            
            Block block = getPlantBlockFromItem(item);
            if (block == null || block == Blocks.field_150350_a) {
                String msg = String.format("Could not find a block of '%s'", itemName);
                LOGGER.error(msg);
                throw new RuntimeException(msg);
            }
            if (block instanceof IPlantable) {
                BlockState blockState;
                // getPlant is asked without a world or position; a block that can't answer that
                // way throws, and its default state is used instead.
                try {
                    blockState = ((IPlantable) block).getPlant(null, null);
                } catch (Exception e) {
                    blockState = block.func_176223_P();
                }
                itemToBlockState.put(item, blockState);
                
                // The same mode decides both the dispense behavior registered here for each item
                // and the single planter registered after the loop.
                switch (CONFIG.MODE) {
                    case 1:
                        DispenserBlock.func_199774_a(item, new PlantBehaviorV1(blockState));
                        break;
                    case 2:
                        DispenserBlock.func_199774_a(item, new PlantBehaviorV2(blockState));
                        break;
                    default: // unreachable
                        String msg = String.format("Unknown mode %d", CONFIG.MODE);
                        LOGGER.error(msg);
                        throw new RuntimeException(msg);
                }
            } else {
                String msg = String.format("'%s' is not supported.", itemName);
                LOGGER.error(msg);
                throw new RuntimeException(msg);
            }
        }
        
        // Registered once, after every item has been mapped, so the handler on the Forge event bus
        // sees the complete map.
        switch (CONFIG.MODE) {
            case 1:
                MinecraftForge.EVENT_BUS.register(new PlanterV1());
                break;
            case 2:
                MinecraftForge.EVENT_BUS.register(new PlanterV2());
                break;
            default:
                String msg = String.format("Unknown mode %d", CONFIG.MODE);
                LOGGER.error(msg);
                throw new RuntimeException(msg);
        }
    }
    
    /**
     * Reads config/DispenSeeds-SeedConfig.txt relative to the working directory and takes each
     * line, untrimmed and unfiltered, as one item name. When the file is missing it only writes
     * the defaults, so SEEDS keeps DEFAULT_PLANTS for this run; on a read error SEEDS is left
     * unchanged.
     */
    private static void loadFromFile() {
        File file = new File(new File("config"), SEEDS_CONFFILE);
        try {
            if (!file.exists()) {
                LOGGER.info("Config file does not exist.");
                // When it can't get a config file, it uses built-in config
                createFile();
            } else {
                ArrayList<String> list = new ArrayList<>();
                Scanner scanner = new Scanner(file);
                while (scanner.hasNextLine()) {
                    list.add(scanner.nextLine());
                }
                scanner.close();
                SEEDS = list.toArray(new String[list.size()]);
            }
        } catch (IOException e) {
            // When it can't get a config file, it uses built-in config
            LOGGER.error("Failed to load config from file");
            e.printStackTrace();
        }
    }
    
    /**
     * Writes each default name on its own line; if writing fails the error is logged and the
     * defaults still apply in memory.
     */
    private static void createFile() {
        File file = new File(new File("config"), SEEDS_CONFFILE);
        
        try {
            BufferedWriter writer = new BufferedWriter(new FileWriter(file));
            for (String line : DEFAULT_PLANTS) {
                writer.append(line);
                writer.newLine();
            }
            writer.close();
        } catch (IOException e) {
            LOGGER.error("Failed to create a config file");
            e.printStackTrace();
            return;
        }
        LOGGER.debug("Finished.");
    }
}
