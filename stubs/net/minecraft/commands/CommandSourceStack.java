// Stand-in for Minecraft's command source.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;

public record CommandSourceStack(MinecraftServer getServer) {
}
