/*
 * Registers the /subtitle command. It takes an integer number of seconds and the rest of the line
 * as the message, then broadcasts both in one SubtitlePacket to every client. The packet's codec
 * and handler come from Subtitlemod.init.
 */
package me.telnero.subtitlemod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import commonnetwork.api.Dispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

/**
 * Comando /subtitle.
 */
public class SubtitleCommand {

    public static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The greedy string must be the last argument because it consumes the rest of the input,
        // spaces included.
        dispatcher.register(Commands.literal("subtitle")
                .then(Commands.argument("seconds", IntegerArgumentType.integer())
                        .then(Commands.argument("message", StringArgumentType.greedyString())
                                .executes(context -> {
                                    // integer() sets no bounds, so zero or negative durations
                                    // reach clients as typed.
                                    Dispatcher.sendToAllClients(new SubtitlePacket(IntegerArgumentType.getInteger(context, "seconds"),
                                            StringArgumentType.getString(context, "message")), context.getSource().getServer());
                                    return 1;
                                }))));
    }
}
