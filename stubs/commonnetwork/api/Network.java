// Stand-in for Common Network's packet registry.
package commonnetwork.api;

import commonnetwork.networking.data.PacketContext;
import commonnetwork.networking.data.Side;
import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class Network {
    static final Map<Class<?>, Consumer<Object>> PACKETS = new HashMap<>();

    public static <T> void registerPacket(CustomPacketPayload.Type<? extends CustomPacketPayload> type, Class<T> packetClass,
            StreamCodec<FriendlyByteBuf, T> codec, Consumer<PacketContext<T>> handler) {
        // Handles each packet at once in-process through an encode and decode; nothing crosses a
        // network.
        PACKETS.put(packetClass, packet -> {
            FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
            codec.encoder().accept(packetClass.cast(packet), buffer);
            handler.accept(new PacketContext<>(codec.decoder().apply(buffer), Side.CLIENT));
        });
    }
}
