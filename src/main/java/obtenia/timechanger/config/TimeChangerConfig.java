/*
 * An immutable pair of the override flag and the locked day time, stored as pretty-printed
 * timechanger.json in the Fabric config directory. Loading never throws: a missing, empty or
 * unreadable file gives the default of disabled at 6000. Stored times are wrapped into 0 to 23999
 * on load and again on save. StoredConfig is the JSON shape, kept apart from the public record.
 */
package obtenia.timechanger.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import obtenia.timechanger.TimeChangerClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public record TimeChangerConfig(boolean enabled, long timeOfDay) {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("timechanger.json");

    public static TimeChangerConfig load() {
        if (!Files.exists(CONFIG_PATH)) {
            return new TimeChangerConfig(false, 6000L);
        }

        try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
            StoredConfig stored = GSON.fromJson(reader, StoredConfig.class);
            // Gson returns null for an empty file, so that case also falls back to the defaults.
            if (stored == null) {
                return new TimeChangerConfig(false, 6000L);
            }
            return new TimeChangerConfig(stored.enabled, stored.timeOfDay).copyNormalized();
        } catch (IOException | JsonParseException exception) {
            TimeChangerClient.LOGGER.warn("Failed to load timechanger config, using defaults", exception);
            return new TimeChangerConfig(false, 6000L);
        }
    }

    public TimeChangerConfig copyNormalized() {
        return new TimeChangerConfig(enabled, normalizeTime(timeOfDay));
    }

    public void save() {
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
                // Normalizes again, so a record built directly with an out-of-range time is still
                // written within range.
                GSON.toJson(new StoredConfig(enabled, normalizeTime(timeOfDay)), writer);
            }
        } catch (IOException exception) {
            TimeChangerClient.LOGGER.error("Failed to save timechanger config", exception);
        }
    }

    // Wraps any value into the range [0, 24000), negatives included.
    public static long normalizeTime(long value) {
        // Java's remainder keeps the sign of the dividend, so -500 gives -500 here and 23500 is
        // returned; 48000 gives 0.
        long normalized = value % 24000L;
        return normalized < 0L ? normalized + 24000L : normalized;
    }

    @Environment(EnvType.CLIENT)
    private record StoredConfig(boolean enabled, long timeOfDay) {
    }
}
