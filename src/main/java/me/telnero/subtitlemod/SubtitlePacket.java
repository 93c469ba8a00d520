/*
 * Carries a subtitle message and a display time in seconds from server to client on the
 * "subtitlemod:network" channel. STREAM_CODEC writes the int and then the UTF string, and decode
 * reads them back in that same order. On the client, handle stores the message and an absolute
 * nanoTime deadline in SubtitleRender's static fields, which its render method reads every frame.
 */
package me.telnero.subtitlemod;

import commonnetwork.networking.data.PacketContext;
import commonnetwork.networking.data.Side;

import java.util.concurrent.TimeUnit;

import me.telnero.subtitlemod.Client.SubtitleRender;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record SubtitlePacket(int seconds, String message) {
    public static final Identifier CHANNEL = Identifier.fromNamespaceAndPath("subtitlemod", "network");

    public static CustomPacketPayload.Type<CustomPacketPayload> type() {
        return new CustomPacketPayload.Type<>(CHANNEL);
    }

    public static final StreamCodec<FriendlyByteBuf, SubtitlePacket> STREAM_CODEC = StreamCodec.ofMember(
            SubtitlePacket::encode,
            SubtitlePacket::decode
    );

    public static void encode(SubtitlePacket msg, FriendlyByteBuf buf) {
        // The write order must mirror decode, or the fields would be misread.
        buf.writeInt(msg.seconds);
        buf.writeUtf(msg.message);
    }

    public static SubtitlePacket decode(FriendlyByteBuf buf) {
        int seconds = buf.readInt();
        String message = buf.readUtf();
        return new SubtitlePacket(seconds, message);
    }

    public static void handle(PacketContext<SubtitlePacket> ctx) {
        if (Side.CLIENT.equals(ctx.side())) {
            // For example, 5 seconds sets the deadline 5,000,000,000 ns from now; zero or a
            // negative value expires at once.
            SubtitleRender.endTime = System.nanoTime() + TimeUnit.SECONDS.toNanos(ctx.message().seconds);
            SubtitleRender.currentMessage = ctx.message().message;
        }
    }
}
