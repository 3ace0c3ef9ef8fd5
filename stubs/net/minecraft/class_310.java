// Stands in for Minecraft's client (MinecraftClient): its player and the screen it shows.
package net.minecraft;

public final class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) {
            // The size is fixed here, not the window's.
            screen.method_25423(this, 320, 240);
        }
    }
}
