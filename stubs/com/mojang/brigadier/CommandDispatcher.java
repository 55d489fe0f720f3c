// Stand-in for Brigadier's CommandDispatcher: literal commands, run when their requirement passes.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
    private final Map<String, LiteralCommandNode<S>> literals = new HashMap<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        literals.put(node.getLiteral(), node);
        return node;
    }

    /** A command whose requirement fails is not found, as an unknown one. */
    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralCommandNode<S> node = literals.get(input);
        if (node == null || !node.getRequirement().test(source)) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source));
    }
}
