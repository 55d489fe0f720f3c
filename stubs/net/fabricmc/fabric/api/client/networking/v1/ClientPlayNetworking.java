// Stand-in for Fabric API's ClientPlayNetworking: the client's receivers, one a channel.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public static boolean registerGlobalReceiver(class_2960 channelName, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channelName, handler) == null;
    }

    /** Stand-in only: a packet from the server reaches the local client. */
    public static void receive(class_2960 channelName, class_2540 buf) {
        System.out.println("packet received: " + channelName + " (" + buf.readableBytes() + " bytes)");
        PlayChannelHandler handler = RECEIVERS.get(channelName);
        // A packet on a channel with no receiver is printed and dropped; the handler runs on the
        // caller's thread, whereas in Fabric it runs on the network thread.
        if (handler != null) {
            class_310 client = class_310.method_1551();
            handler.receive(client, client.method_1562(), buf, new PacketSender() {});
        }
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }
}
