/*
 * Holds the freecam camera's current and previous positions. Enabling copies the player's eye
 * position, yaw, pitch and field-of-view setting into one Position shared by both fields, and
 * disabling sets both to null.
 */
package prilabex;

import net.minecraft.class_1297;
import net.minecraft.class_243;

public class Freecam {
    public static Position pos, prev;

    public static void setEnabled(boolean enabled) {
        pos = prev = enabled ? new Position(Util.client.field_1724) : null;
    }

    public static class Position {
        public final class_243 pos;
        public final float yaw, pitch;
        public final int fov;

        public Position(class_1297 entity) {
            pos = entity.method_33571();
            yaw = entity.method_36454();
            pitch = entity.method_36455();
            fov = Util.client.field_1690.method_41808().method_41753();
        }
    }
}
