// Stand-in for Brigadier's string argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;
import java.util.Scanner;
import java.util.function.Function;

public class StringArgumentType implements Function<Scanner, String> {
    public static StringArgumentType greedyString() { return new StringArgumentType(); }

    public static String getString(CommandDispatcher.Context<?> context, String name) { return (String) context.arguments().get(name); }

    /**
     * Strips all leading spaces, unlike Brigadier's greedy string.
     */
    public String apply(Scanner reader) { return reader.nextLine().stripLeading(); }
}
