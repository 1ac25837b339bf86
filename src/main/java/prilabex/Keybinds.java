/*
 * Defines key bindings that switch on and off. Each press flips the binding's state and hands the
 * new state to its callback, so the F6 binding turns freecam on and off through
 * Freecam.setEnabled.
 */
package prilabex;

import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

import java.util.function.Consumer;

public class Keybinds {
    public static final BetterKeybind freecam = new BetterKeybind("key.prilabex.freecam", GLFW.GLFW_KEY_F6, Freecam::setEnabled);

    public static class BetterKeybind extends class_304 {
        private final Consumer<Boolean> onSwitch;
        private boolean enabled;

        public BetterKeybind(String translationKey, int code, Consumer<Boolean> onSwitch) {
            super(translationKey, code, "key.categories.prilabex");
            this.onSwitch = onSwitch;
        }

        public boolean enabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            onSwitch.accept(enabled);
        }

        @Override
        public void method_23481(boolean pressed) {
            super.method_23481(pressed);
            // Only a press toggles the state; a call with false leaves it as it is.
            if (pressed) setEnabled(!enabled);
        }
    }
}
