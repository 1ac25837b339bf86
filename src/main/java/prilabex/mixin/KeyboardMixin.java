/*
 * Hooks key handling where a binding's pressed state is about to be set, and uses it to toggle the
 * configured third-person presets. A key press whose code matches a preset switches to that
 * preset, or switches it off if it is already active.
 */
package prilabex.mixin;

import prilabex.Config;
import prilabex.Keybinds;
import prilabex.ThirdPerson;
import prilabex.Util;

import net.minecraft.class_304;
import net.minecraft.class_309;
import net.minecraft.class_3675;
import net.minecraft.class_5498;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public class KeyboardMixin {
    @Inject(method = "onKey", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/option/KeyBinding;setKeyPressed(Lnet/minecraft/client/util/InputUtil$Key;Z)V"), cancellable = true)
    private void onKey(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        // Repeat events for keys mapped to a BetterKeybind are cancelled, so holding such a key
        // does not keep re-setting its pressed state.
        if (action == GLFW.GLFW_REPEAT && class_304.field_1658.get(class_3675.method_15985(key, scancode)) instanceof Keybinds.BetterKeybind) ci.cancel();

        if (action == GLFW.GLFW_PRESS && key != GLFW.GLFW_KEY_UNKNOWN) {
            // Only the first preset with a matching keyCode is acted on, because the return below
            // ends the loop.
            for (ThirdPerson thirdPerson : Config.HANDLER.instance().thirdPersons) if (thirdPerson.keyCode == key) {
                // Pressing the active preset's key a second time switches the perspective back to
                // field_26664 and clears the preset.
                if (ThirdPerson.current == thirdPerson) {
                    Util.client.field_1690.method_31043(class_5498.field_26664);
                    ThirdPerson.current = null;
                } else {
                    Util.client.field_1690.method_31043(thirdPerson.invert ? class_5498.field_26666 : class_5498.field_26665);
                    // distanceOffset is reset so that a newly chosen preset starts at its own
                    // xOffset distance.
                    ThirdPerson.distanceOffset = 0;
                    ThirdPerson.current = thirdPerson;
                }

                // The return does not cancel, so the vanilla setKeyPressed call still runs for
                // this key.
                return;
            }
        }
    }
}
