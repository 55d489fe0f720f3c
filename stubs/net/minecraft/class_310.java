// Stand-in for Minecraft's MinecraftClient (class_310): the local player, the open screen, tasks run on the client thread at each tick.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.server.MinecraftServer;

public class class_310 implements Executor {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041(480, 270);
    private final class_1144 soundManager = new class_1144();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private class_634 networkHandler;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) System.out.println("screen closed: " + field_1755.getClass().getSimpleName());
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.method_4486(), window.method_4502());
            System.out.println("screen opened: " + screen.getClass().getSimpleName());
        }
    }

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Stand-in only: one client tick runs the queued tasks, then END_CLIENT_TICK. */
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Stand-in only: the local player joins the server; the server's packets for it reach this client. */
    public class_3222 joinWorld(MinecraftServer server) {
        class_3222 serverPlayer = new class_3222(server.world, ClientPlayNetworking::receive);
        field_1724 = new class_746(new class_1937(true));
        networkHandler = new class_634(server, serverPlayer);
        server.method_3760().join(serverPlayer);
        return serverPlayer;
    }
}
