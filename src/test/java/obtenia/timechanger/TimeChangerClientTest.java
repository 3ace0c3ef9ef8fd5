/*
 * Drives the time changer client through its entrypoint, the clienttime command and the Mod Menu
 * config screen, and checks chat replies, the saved file and the overridden time. Before each test
 * the file is deleted, the shared client gets a fresh player, and the commands are registered into
 * a fresh dispatcher. run returns the last chat line a command sent; screens are opened on the
 * client, and widgets are found by label prefix.
 */
package obtenia.timechanger;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import obtenia.timechanger.compat.TimeChangerModMenu;
import obtenia.timechanger.config.TimeChangerConfig;

import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

final class TimeChangerClientTest {
    /**
     * Lies under the stub loader's config folder, taken from the game.dir property or run by
     * default.
     */
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("timechanger.json");
    private final class_310 client = class_310.method_1551();
    private final class_746 player = new class_746();
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

    @BeforeEach
    void start() throws IOException {
        // The folder must exist for tests that write the file, and deleting the file makes each
        // test start with no saved config.
        Files.createDirectories(FILE.getParent());
        Files.deleteIfExists(FILE);
        this.client.field_1724 = this.player;
        new TimeChangerClient().onInitializeClient();
        ClientCommandRegistrationCallback.EVENT.invoker().register(this.dispatcher, new class_7157());
    }

    private String run(String command) {
        // The source is null because the stub dispatcher never reads it; a command that sends no
        // chat line makes the get below throw.
        this.dispatcher.execute(command, null);
        return this.player.chat.get(this.player.chat.size() - 1).getString();
    }

    private class_437 open(class_437 parent) {
        // Setting the screen also runs its init at 320 by 240, so its widgets exist by the time
        // field_1755 is returned.
        this.client.method_1507(new TimeChangerModMenu().getModConfigScreenFactory().create(parent));
        return this.client.field_1755;
    }

    private void click(String label) {
        Main.widget(this.client.field_1755, class_4185.class, label).method_25348(0, 0);
    }

    @Test
    void startLoadsSavedConfigWrappedAndRegistersCommand() throws IOException {
        // 24100 is past one 24000-tick day, so the loaded time is expected to wrap to 100.
        Files.writeString(FILE, "{\"enabled\": true, \"timeOfDay\": 24100}");
        new TimeChangerClient().onInitializeClient();
        assertEquals(new TimeChangerConfig(true, 100), TimeChangerClient.getConfig());
        assertEquals(1, this.dispatcher.execute("clienttime", null));
    }

    @Test
    void setWrapsLocksSavesAndTells() {
        // -1 is expected to wrap backwards to 23999.
        assertEquals("Client time locked to 23999.", this.run("clienttime set -1"));
        assertEquals(new TimeChangerConfig(true, 23999), TimeChangerConfig.load());
    }

    @Test
    void resetUnlocksKeepsTimeSavesAndTells() {
        this.run("clienttime set 500");
        assertEquals("Client time override disabled.", this.run("clienttime reset"));
        assertEquals(new TimeChangerConfig(false, 500), TimeChangerConfig.load());
    }

    @Test
    void bareCommandShowsUsage() {
        assertEquals("Usage: /clienttime set <value> or /clienttime reset", this.run("clienttime"));
    }

    @Test
    void rejectedCommandsChangeNothing() {
        // abc fails Integer.parseInt with NumberFormatException, an IllegalArgumentException; a
        // bare set ends on a node that has no command.
        assertThrows(IllegalArgumentException.class, () -> this.run("clienttime set abc"));
        assertThrows(IllegalArgumentException.class, () -> this.run("clienttime set"));
        assertTrue(this.player.chat.isEmpty());
        assertFalse(Files.exists(FILE));
    }

    @Test
    void overriddenTimeFollowsLock() {
        assertEquals(123, TimeChangerClient.getOverriddenTime(123));
        this.run("clienttime set 500");
        assertEquals(500, TimeChangerClient.getOverriddenTime(123));
    }

    @Test
    void unreadableFileGivesDefaults() throws IOException {
        Files.writeString(FILE, "{oops");
        assertEquals(new TimeChangerConfig(false, 6000), TimeChangerConfig.load());
    }

    @Test
    void configScreenTogglesSlidesSavesAndCancels() {
        this.run("clienttime set 500");
        class_437 parent = this.open(null);
        // A second screen opens over the first, which serves as the parent that Save and Cancel
        // should return to.
        class_437 screen = this.open(parent);
        this.click("Override: ON");
        Main.widget(screen, class_4185.class, "Override: OFF");
        // Tick 0 reads as 06:00, and at 1000 ticks an hour, 500 reads as 06:30.
        class_357 slider = Main.widget(screen, class_357.class, "Time: 500 (06:30)");
        // A click at x 0 clamps the slider value to 0, which is expected to read as time 0.
        slider.method_25348(0, 0);
        assertEquals("Time: 0 (06:00)", slider.method_25369().getString());
        // An empty label matches the first text field, since every message starts with the empty
        // string.
        class_342 field = Main.widget(screen, class_342.class, "");
        assertEquals("0", field.method_1882());
        // 24001 is expected to be saved wrapped to 1, with the override left off by the toggle.
        field.method_1852("24001");
        this.click("Save");
        assertSame(parent, this.client.field_1755);
        assertEquals(new TimeChangerConfig(false, 1), TimeChangerConfig.load());

        this.open(parent);
        this.click("Override: OFF");
        this.click("Cancel");
        assertSame(parent, this.client.field_1755);
        assertEquals(new TimeChangerConfig(false, 1), TimeChangerConfig.load());
    }

    @Test
    void saveRefusesEmptyOrSignOnlyInput() {
        class_437 screen = this.open(null);
        class_342 field = Main.widget(screen, class_342.class, "");
        field.method_1852("abc");
        assertEquals("6000", field.method_1882());
        // Both texts pass the field's predicate but neither is a number, so Save must refuse each.
        for (String text : new String[] {"", "-"}) {
            field.method_1852(text);
            this.click("Save");
        }
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        assertTrue(context.text.contains("Enter a valid whole number."));
        assertSame(screen, this.client.field_1755);
        assertFalse(Files.exists(FILE));
    }
}
