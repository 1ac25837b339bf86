// Stand-in for Minecraft's InputUtil
package net.minecraft;

public class class_3675 {
    /**
     * The scancode is ignored here, whereas Minecraft uses it when the key code is unknown.
     */
    public static class_306 method_15985(int key, int scancode) { return new class_306(key); }

    public record class_306(int code) {}
}
