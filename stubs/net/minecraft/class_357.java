// Stands in for Minecraft's slider (SliderWidget): a value from 0 to 1 set by a click.
package net.minecraft;

public abstract class class_357 extends class_339 {
    private final int x;
    private final int width;
    protected double field_22753;

    protected class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(message);
        this.x = x;
        this.width = width;
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // Minecraft insets the track 4 pixels per side; this stub doesn't.
        this.field_22753 = Math.min(1.0, Math.max(0.0, (mouseX - this.x) / this.width));
        this.method_25344();
        this.method_25346();
    }
}
