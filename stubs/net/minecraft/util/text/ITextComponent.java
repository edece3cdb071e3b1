// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
