// Stands in for Minecraft's text field (TextFieldWidget): text its predicate accepts.
package net.minecraft;

import java.util.function.Predicate;

public final class class_342 extends class_339 {
    private String text = "";
    private Predicate<String> predicate = text -> true;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(message);
    }

    /**
     * Minecraft's field also caps the length and calls its change listener; this stub does
     * neither.
     */
    public void method_1852(String text) {
        if (this.predicate.test(text)) {
            this.text = text;
        }
    }

    public String method_1882() {
        return this.text;
    }

    public void method_1890(Predicate<String> predicate) {
        this.predicate = predicate;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27535(null, class_2561.method_43470("[" + this.text + "]"), 0, 0, 0xE0E0E0);
    }
}
