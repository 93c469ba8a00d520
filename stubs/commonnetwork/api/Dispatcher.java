// Stand-in for Common Network's packet sender.
package commonnetwork.api;

import net.minecraft.server.MinecraftServer;

public class Dispatcher {
    /**
     * The server is ignored and the handler runs at once, with no network.
     */
    public static <T> void sendToAllClients(T packet, MinecraftServer server) { Network.PACKETS.get(packet.getClass()).accept(packet); }
}
