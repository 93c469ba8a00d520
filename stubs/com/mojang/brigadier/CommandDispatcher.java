// Stand-in for Brigadier's command dispatcher.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.regex.Pattern;

public class CommandDispatcher<S> {
    private final Builder<S> root = new Builder<>("", null);

    public void register(Builder<S> command) { root.then(command); }

    /**
     * Failures throw IllegalArgumentException here, whereas Brigadier's execute throws
     * CommandSyntaxException.
     */
    public int execute(String input, S source) {
        Scanner reader = new Scanner(input);
        Map<String, Object> arguments = new HashMap<>();
        Builder<S> node = root;
        while (reader.hasNext()) {
            // This takes the first fitting child without backtracking, while Brigadier tries every
            // matching child.
            node = node.children.stream().filter(child -> child.type != null || reader.hasNext(Pattern.quote(child.name)))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown command: " + input));
            arguments.put(node.name, node.type == null ? reader.next() : node.type.apply(reader));
        }
        if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + input);
        return node.command.applyAsInt(new Context<>(source, arguments));
    }

    public static class Builder<S> {
        private final String name;
        private final Function<Scanner, ?> type;
        private final List<Builder<S>> children = new ArrayList<>();
        private ToIntFunction<Context<S>> command;

        public Builder(String name, Function<Scanner, ?> type) {
            this.name = name;
            this.type = type;
        }

        public Builder<S> then(Builder<S> child) {
            children.add(child);
            return this;
        }

        public Builder<S> executes(ToIntFunction<Context<S>> command) {
            this.command = command;
            return this;
        }
    }

    public record Context<S>(S getSource, Map<String, Object> arguments) {
    }
}
