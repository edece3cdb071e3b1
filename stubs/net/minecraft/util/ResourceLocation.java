// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.util;

/** An id such as minecraft:carrot; without a namespace it is minecraft's. */
public class ResourceLocation {
    private final String id;

    public ResourceLocation(String id) {
        this.id = id.contains(":") ? id : "minecraft:" + id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && id.equals(((ResourceLocation) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
