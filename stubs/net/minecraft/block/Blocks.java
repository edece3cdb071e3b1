// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.block;

public class Blocks {
    public static final Block field_150350_a = new Block("minecraft:air");
}
