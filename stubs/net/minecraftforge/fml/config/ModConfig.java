// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        COMMON
    }
}
