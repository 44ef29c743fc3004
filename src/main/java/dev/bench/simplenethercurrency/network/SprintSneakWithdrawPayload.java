package dev.bench.simplenethercurrency.network;

import dev.bench.simplenethercurrency.SimpleNetherCurrency;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Client -> Server: sprint-sneak withdraw request. The server withdraws one stack (64)
 * of the first configured currency with a balance from the held wallet.
 */
public record SprintSneakWithdrawPayload() implements class_8710 {

    /**
     * Client and server must register the same id for this request to be routed to its handler.
     */
    public static final class_8710.class_9154<SprintSneakWithdrawPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655(SimpleNetherCurrency.MOD_ID, "sprint_sneak_withdraw"));

    /**
     * The record has no fields, so nothing is written and every decoded request is this single
     * instance.
     */
    public static final class_9139<class_9129, SprintSneakWithdrawPayload> CODEC =
            class_9139.method_56431(new SprintSneakWithdrawPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
