// Stands in for Minecraft's widget (ClickableWidget): a message and a click.
package net.minecraft;

public abstract class class_339 {
    private class_2561 message;

    protected class_339(class_2561 message) {
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return this.message;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(null, this.message, 0, 0, 0xFFFFFF);
    }

    public void method_25348(double mouseX, double mouseY) {
    }
}
