/*
 * Client entry point that runs the empty keybind setup and then registers the tick listener that
 * sends the sneak-attack withdraw request.
 */
package dev.bench.simplenethercurrency.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SimpleNetherCurrencyClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ModKeybinds.initialize();
		ClientInputHandler.initialize();
	}
}
