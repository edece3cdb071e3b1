// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.block;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public class Block {
    private final String id;
    private final BlockState state = new BlockState(this);

    public Block(String id) {
        this.id = id;
    }

    public BlockState func_176223_P() {
        return state;
    }

    public static Block func_149634_a(Item item) {
        return item instanceof BlockItem ? ((BlockItem) item).func_179223_d() : Blocks.field_150350_a;
    }

    /**
     * Gives the bare id; Minecraft prints a block as Block{id}.
     */
    @Override
    public String toString() {
        return id;
    }
}
