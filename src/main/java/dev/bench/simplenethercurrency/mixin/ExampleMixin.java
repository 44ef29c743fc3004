/*
 * Injects an empty callback at the start of MinecraftServer's method_3735, so the hook runs on
 * each call without changing what the server does.
 */
package dev.bench.simplenethercurrency.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
    @SuppressWarnings("EmptyMethod")
    @Inject(at = @At("HEAD"), method = "method_3735")
    private void init(CallbackInfo info) {

    }
}
