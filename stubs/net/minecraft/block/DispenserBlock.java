// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.item.Item;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;

public class DispenserBlock extends Block {
    public static final Property<Direction> field_176441_a = new Property<>();
    /** The behaviour registered for each item. */
    public static final Map<Item, DefaultDispenseItemBehavior> BEHAVIORS = new HashMap<>();

    public DispenserBlock() {
        super("minecraft:dispenser");
    }

    public static void func_199774_a(Item item, DefaultDispenseItemBehavior behavior) {
        BEHAVIORS.put(item, behavior);
    }
}
