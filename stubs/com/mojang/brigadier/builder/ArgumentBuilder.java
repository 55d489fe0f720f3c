// Stand-in for Brigadier's ArgumentBuilder: a command's requirement and what it executes.
package com.mojang.brigadier.builder;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;

/**
 * Unlike Brigadier's, this builder has no then, redirect or fork.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    protected abstract T getThis();

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public Predicate<S> getRequirement() {
        return requirement;
    }

    public Command<S> getCommand() {
        return command;
    }
}
