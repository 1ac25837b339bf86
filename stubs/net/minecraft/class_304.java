// Stand-in for Minecraft's KeyBinding
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    public static final Map<class_3675.class_306, class_304> field_1658 = new HashMap<>();

    public class_304(String name, int code, String category) { field_1658.put(new class_3675.class_306(code), this); }
    /**
     * This does nothing here, whereas Minecraft's KeyBinding records whether it is pressed.
     */
    public void method_23481(boolean pressed) {}
}
