// Stand-in for Minecraft's Entity
package net.minecraft;

public class class_1297 {
    /**
     * These are fixed values here, whereas Minecraft's Entity reports its real yaw, pitch and eye
     * position.
     */
    public float method_36454() { return 0; }
    public float method_36455() { return 0; }
    public class_243 method_33571() { return new class_243(0, 0, 0); }
}
