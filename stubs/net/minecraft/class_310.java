// Stand-in for Minecraft's MinecraftClient
package net.minecraft;

public class class_310 {
    private static final class_310 instance = new class_310();
    public final class_315 field_1690 = new class_315();
    /**
     * The player always exists here, whereas in Minecraft the client's player is null outside a
     * world.
     */
    public final class_1309 field_1724 = new class_1309();

    public static class_310 method_1551() { return instance; }
}
