// Stands in for Brigadier's command context: the parsed arguments.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

public final class CommandContext<S> {
    final Map<String, Object> arguments = new HashMap<>();

    public <V> V getArgument(String name, Class<V> type) {
        // An unknown name gives null here, while Brigadier throws.
        return type.cast(this.arguments.get(name));
    }
}
