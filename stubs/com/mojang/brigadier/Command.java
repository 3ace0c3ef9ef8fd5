// Stands in for Brigadier's command.
package com.mojang.brigadier;

public interface Command<S> {
    /**
     * Declares no CommandSyntaxException, unlike Brigadier.
     */
    int run(CommandContext<S> context);
}
