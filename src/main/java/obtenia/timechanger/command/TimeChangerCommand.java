/*
 * Registers a client-side /clienttime command with three paths. The set subcommand wraps an
 * integer into the day range and saves an enabled override, reset saves a disabled one, and the
 * bare command prints usage. Each handler reports back with a chat message and returns 1 as the
 * Brigadier success count.
 */
package obtenia.timechanger.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import obtenia.timechanger.TimeChangerClient;
import obtenia.timechanger.config.TimeChangerConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public final class TimeChangerCommand {
    private TimeChangerCommand() {
    }

    public static void register() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(ClientCommandManager.literal("clienttime")
                .then(ClientCommandManager.literal("set")
                        .then(ClientCommandManager.argument("value", IntegerArgumentType.integer())
                                .executes(context -> setTime(IntegerArgumentType.getInteger(context, "value")))))
                .then(ClientCommandManager.literal("reset").executes(context -> resetTime()))
                .executes(context -> showUsage())));
    }

    private static int setTime(int value) {
        // Example: set -1 is stored as 23999, and set 30000 is stored as 6000.
        long normalized = TimeChangerConfig.normalizeTime(value);
        TimeChangerClient.saveConfig(new TimeChangerConfig(true, normalized));
        sendFeedback(class_2561.method_43470("Client time locked to " + normalized + "."));
        return 1;
    }

    private static int resetTime() {
        TimeChangerConfig current = TimeChangerClient.getConfig();
        // Keeps the previous locked time, so turning the override back on later, for example from
        // the screen's toggle, starts from it. 6000 is the fallback when no config is loaded,
        // matching the load defaults.
        long time = current != null ? current.timeOfDay() : 6000L;
        TimeChangerClient.saveConfig(new TimeChangerConfig(false, time));
        sendFeedback(class_2561.method_43470("Client time override disabled."));
        return 1;
    }

    private static int showUsage() {
        sendFeedback(class_2561.method_43470("Usage: /clienttime set <value> or /clienttime reset"));
        return 1;
    }

    /**
     * The message is dropped when minecraft.field_1724 is null, but the config has already been
     * saved by then.
     */
    private static void sendFeedback(class_2561 message) {
        class_310 minecraft = class_310.method_1551();
        if (minecraft.field_1724 != null) {
            minecraft.field_1724.method_7353(message, false);
        }
    }
}
