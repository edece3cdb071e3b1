// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(String id, Block block) {
        super(id);
        this.block = block;
    }

    public Block func_179223_d() {
        return block;
    }
}
