// Stands in for Minecraft's button (ButtonWidget) and its builder: a click runs its action.
package net.minecraft;

import java.util.function.Consumer;

public final class class_4185 extends class_339 {
    private final Consumer<class_4185> action;

    private class_4185(class_2561 message, Consumer<class_4185> action) {
        super(message);
        this.action = action;
    }

    public static class_7840 method_46430(class_2561 message, Consumer<class_4185> action) {
        return new class_7840(new class_4185(message, action));
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        this.action.accept(this);
    }

    public record class_7840(class_4185 button) {
        /**
         * Ignores position and size, which Minecraft's builder sets on the button.
         */
        public class_7840 method_46434(int x, int y, int width, int height) {
            return this;
        }

        public class_4185 method_46431() {
            return this.button;
        }
    }
}
