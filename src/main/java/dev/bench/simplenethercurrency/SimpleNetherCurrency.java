package dev.bench.simplenethercurrency;

import dev.bench.simplenethercurrency.config.ModConfigManager;
import dev.bench.simplenethercurrency.item.ModItems;
import dev.bench.simplenethercurrency.network.SprintSneakWithdrawPayload;
import dev.bench.simplenethercurrency.recipe.ModRecipes;
import dev.bench.simplenethercurrency.wallet.ModComponents;
import dev.bench.simplenethercurrency.wallet.SprintSneakWithdrawHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entrypoint. The order of calls in onInitialize matters, because later steps read values
 * that earlier steps register.
 */
public class SimpleNetherCurrency implements ModInitializer {
	public static final String MOD_ID = "simplenethercurrency";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("simplenethercurrency is loaded");
		// The config must be registered before anything calls ModConfigManager.getConfig(),
		// because that call reads the holder registered here.
		ModConfigManager.initialize();

		// Register mod services
		ModComponents.initialize();
		// Touching ModItems runs its static item registration, and WALLET refers to
		// ModComponents.WALLET_DATA, so components are initialized first.
		ModRecipes.initialize();
		ModItems.initialize();

		// Register server receiver for wallet withdraw
		PayloadTypeRegistry.playC2S().register(SprintSneakWithdrawPayload.TYPE, SprintSneakWithdrawPayload.CODEC);
		// The payload type is registered for client-to-server just above; the receiver queues the
		// withdraw on the server executor rather than running it inside the callback.
		ServerPlayNetworking.registerGlobalReceiver(SprintSneakWithdrawPayload.TYPE, (payload, context) -> {
			context.server().execute(() -> SprintSneakWithdrawHandler.tryWithdraw(context.player()));
		});
	}
}
