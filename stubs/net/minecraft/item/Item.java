// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.item;

public class Item {
    private final String id;

    public Item(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
