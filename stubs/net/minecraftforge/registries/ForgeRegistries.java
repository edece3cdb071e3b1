// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.block.BushBlock;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    public static final Registry ITEMS = new Registry();

    static {
        Block farmland = block("farmland", new Block("minecraft:farmland"));
        Block soulSand = block("soul_sand", new Block("minecraft:soul_sand"));
        block("wheat_seeds", new BushBlock("minecraft:wheat", farmland));
        block("beetroot_seeds", new BushBlock("minecraft:beetroots", farmland));
        block("carrot", new BushBlock("minecraft:carrots", farmland));
        block("potato", new BushBlock("minecraft:potatoes", farmland));
        block("nether_wart", new BushBlock("minecraft:nether_wart", soulSand));
        ITEMS.put(new ResourceLocation("stick"), new Item("minecraft:stick"));
    }

    private static Block block(String item, Block block) {
        ITEMS.put(new ResourceLocation(item), new BlockItem("minecraft:" + item, block));
        return block;
    }

    public static class Registry extends HashMap<ResourceLocation, Item> {
        /**
         * Only the ids put above are known; any other gives null here, unlike Forge's item
         * registry, which returns its default, air.
         */
        public Item getValue(ResourceLocation id) {
            return get(id);
        }
    }
}
