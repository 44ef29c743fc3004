package dev.bench.simplenethercurrency.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModKeybinds {
    // No explicit keybind needed for default bindings as we hook into left click.
    public static void initialize() {
        // Listeners will be attached in a client input handler.
    }
}
