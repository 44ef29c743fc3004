// Stand-in for Minecraft's MinecraftServer: the connected player and a task queue run on tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import net.minecraft.class_3222;

public class MinecraftServer implements Executor {
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    public class_3222 player;

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }

    protected void method_3735() {
    }
}
