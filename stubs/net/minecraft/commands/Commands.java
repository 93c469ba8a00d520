// Stand-in for Minecraft's command builder helpers.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Builder;
import java.util.Scanner;
import java.util.function.Function;

public class Commands {
    public static Builder<CommandSourceStack> literal(String name) { return new Builder<>(name, null); }

    public static <T> Builder<CommandSourceStack> argument(String name, Function<Scanner, T> type) { return new Builder<>(name, type); }
}
