// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.state;

public class Property<T> {
}
