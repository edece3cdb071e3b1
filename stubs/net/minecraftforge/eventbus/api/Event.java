// Stand-in for the host (Minecraft + Forge), not part of the mod.
package net.minecraftforge.eventbus.api;

public class Event {
}
