// Stands in for Brigadier's whole number argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandContext;

public final class IntegerArgumentType implements ArgumentType<Integer> {
    public static IntegerArgumentType integer() {
        return new IntegerArgumentType();
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    @Override
    public Integer parse(String word) {
        // Throws NumberFormatException where Brigadier throws CommandSyntaxException.
        return Integer.parseInt(word);
    }
}
