// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.item;

public class ItemStack {
    public final Item item;
    public int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** Takes up to n items off this stack into a new one. */
    public ItemStack func_77979_a(int n) {
        int taken = Math.min(n, count);
        count -= taken;
        return new ItemStack(item, taken);
    }

    public Item func_77973_b() {
        return item;
    }

    @Override
    public String toString() {
        return item + " x" + count;
    }
}
