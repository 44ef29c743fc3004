// Stand-in for Minecraft's MinecraftClient: its player, options, integrated server and tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public MinecraftServer server;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1514() {
    }

    /**
     * Only the end-of-tick event fires here, not the start.
     */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
