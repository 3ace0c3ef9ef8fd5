// Stands in for the game's launcher: loads the mod as Fabric Loader does, reads the player's input.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.*;

public final class Main {
    /**
     * Unlike Minecraft's Main, this loads the mod's entrypoints, then runs slash commands and
     * config, click, type and slide lines from standard input, and prints chat and screen text
     * after each.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        ((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();
        ModMenuApi modMenu = (ModMenuApi) create(entrypoints, "modmenu");

        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746();
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157());

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String argument = line.substring(line.indexOf(' ') + 1);
            try {
                switch (line.startsWith("/") ? "/" : line.split(" ")[0]) {
                    case "/" -> dispatcher.execute(line.substring(1), new FabricClientCommandSource());
                    case "config" -> client.method_1507(modMenu.getModConfigScreenFactory().create(null));
                    case "click" -> widget(client.field_1755, class_4185.class, argument).method_25348(0, 0);
                    case "type" -> widget(client.field_1755, class_342.class, "").method_1852(argument);
                    case "slide" -> widget(client.field_1755, class_357.class, "").method_25348(Double.parseDouble(argument), 0);
                    default -> System.out.println("Unknown input: " + line);
                }
            } catch (RuntimeException exception) {
                System.out.println(exception.getMessage());
            }
            client.field_1724.chat.forEach(message -> System.out.println("[chat] " + message.getString()));
            client.field_1724.chat.clear();
            if (client.field_1755 != null) {
                class_332 context = new class_332();
                client.field_1755.method_25394(context, 0, 0, 0);
                System.out.println("[screen] " + String.join(" | ", context.text));
            }
        }
    }

    /**
     * Not in Minecraft: returns the first widget of that type whose message starts with label, so
     * an empty label takes the first of its type.
     */
    public static <T extends class_339> T widget(class_437 screen, Class<T> type, String label) {
        for (class_339 widget : screen.method_25396()) {
            if (type.isInstance(widget) && widget.method_25369().getString().startsWith(label)) {
                return type.cast(widget);
            }
        }
        throw new IllegalArgumentException("No such widget: " + label);
    }

    private static Object create(JsonObject entrypoints, String name) throws ReflectiveOperationException {
        return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getDeclaredConstructor().newInstance();
    }
}
