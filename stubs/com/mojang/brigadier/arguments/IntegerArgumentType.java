// Stand-in for Brigadier's integer argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;
import java.util.Scanner;
import java.util.function.Function;

public class IntegerArgumentType implements Function<Scanner, Integer> {
    public static IntegerArgumentType integer() { return new IntegerArgumentType(); }

    public static int getInteger(CommandDispatcher.Context<?> context, String name) { return (Integer) context.arguments().get(name); }

    public Integer apply(Scanner reader) {
        // Throws IllegalArgumentException, where Brigadier throws CommandSyntaxException.
        if (!reader.hasNextInt()) throw new IllegalArgumentException("Invalid integer '" + reader.next() + "'");
        return reader.nextInt();
    }
}
