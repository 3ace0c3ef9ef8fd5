// Stands in for Brigadier's dispatcher: walks the tree word by word, runs the last node's command.
package com.mojang.brigadier;

public final class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        this.root.then(command);
    }

    public int execute(String line, S source) {
        CommandContext<S> context = new CommandContext<>();
        ArgumentBuilder<S> node = this.root;
        for (String word : line.trim().split(" +")) {
            // Brigadier tries every branch and throws CommandSyntaxException; this takes the first
            // argument or matching literal.
            node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown command word '" + word + "'"));
            if (node.type != null) {
                context.arguments.put(node.name, node.type.parse(word));
            }
        }
        if (node.command == null) {
            throw new IllegalArgumentException("Incomplete command: " + line);
        }
        return node.command.run(context);
    }
}
