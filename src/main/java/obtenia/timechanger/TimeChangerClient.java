/*
 * Holds the client's shared time override config: client start-up loads it and registers the
 * command, and the command, screen and level code read it through getConfig. Each save swaps in a
 * normalized copy before writing it to disk.
 */
package obtenia.timechanger;

import obtenia.timechanger.command.TimeChangerCommand;
import obtenia.timechanger.config.TimeChangerConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public final class TimeChangerClient implements ClientModInitializer {
    public static final String MOD_ID = "timechanger";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static TimeChangerConfig config;

    @Override
    public void onInitializeClient() {
        config = TimeChangerConfig.load();
        TimeChangerCommand.register();
    }

    public static TimeChangerConfig getConfig() {
        return config;
    }

    public static void saveConfig(TimeChangerConfig updatedConfig) {
        config = updatedConfig.copyNormalized();
        config.save();
    }

    /**
     * Returns the locked time only while a config is loaded and enabled, so before start-up the
     * null config leaves the original time untouched.
     */
    public static long getOverriddenTime(long originalTime) {
        if (config != null && config.enabled()) {
            return config.timeOfDay();
        }
        return originalTime;
    }
}
