// Stands in for Minecraft's client world (ClientWorld): the members that ClientLevelMixin names.
package net.minecraft;

public class class_638 {
    public class_5271 method_28104() {
        return new class_5271();
    }

    public void method_29089(long gameTime, long dayTime, boolean tickDayTime) {
    }

    public void method_29090() {
    }

    public static class class_5271 {
        public void method_165(long dayTime) {
        }
    }
}
