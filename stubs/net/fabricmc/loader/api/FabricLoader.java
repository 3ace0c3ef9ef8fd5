// Stands in for Fabric Loader: the config folder of the game folder, set by the game.dir property.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    public static FabricLoader getInstance() {
        // A new instance per call; Fabric Loader returns one.
        return new FabricLoader();
    }

    public Path getConfigDir() {
        return Path.of(System.getProperty("game.dir", "run"), "config");
    }
}
