/*
 * Shared setup that registers SubtitlePacket's type, codec and handler with Common Network, ahead
 * of any send.
 */
package me.telnero.subtitlemod;

import commonnetwork.api.Network;

/**
 * Inicialización común del mod.
 */
public final class Subtitlemod {

    public static void init() {
        Network.registerPacket(SubtitlePacket.type(), SubtitlePacket.class, SubtitlePacket.STREAM_CODEC, SubtitlePacket::handle);
    }
}
