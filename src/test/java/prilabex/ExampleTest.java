/*
 * Runs the mixins outside the game. For each argument, main either sends a key code as a press and
 * then a repeat, or triggers a respawn, and frame then runs the camera handlers and prints what
 * they did. Reflection reaches the handlers by name, and the test compares the whole printout.
 */
package prilabex;

import prilabex.mixin.CameraMixin;
import prilabex.mixin.KeyboardMixin;
import prilabex.mixin.PacketHandlerMixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_315;
import net.minecraft.class_3675;
import net.minecraft.class_5498;

import org.junit.Test;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;

// Plays the game: calls the mixins' handlers where Minecraft would and prints the camera's frames
public class ExampleTest extends CameraMixin {
    private String text;

    /**
     * These overrides replace the camera setters that the mixin calls, and each one appends its
     * values to text.
     */
    @Override protected void method_19325(float yaw, float pitch) { text += " turn " + yaw + " " + pitch; }
    @Override protected void method_19322(class_243 pos) { text += " at " + pos.field_1352() + " " + pos.field_1351() + " " + pos.field_1350(); }
    @Override protected void method_19324(float x, float y, float z) { text += " move " + x + " " + y + " " + z; }
    @Override protected float method_19318(float desiredCameraDistance) { return desiredCameraDistance; }

    public static void main(String[] args) throws Exception {
        ExampleTest camera = new ExampleTest();
        camera.frame("start");
        for (String arg : args) {
            if (arg.equals("respawn")) call(new PacketHandlerMixin(), "onPlayerRespawn", null, new CallbackInfo(arg, false));
            else for (int action : new int[] {GLFW.GLFW_PRESS, GLFW.GLFW_REPEAT}) {
                int key = Integer.parseInt(arg);
                CallbackInfo ci = new CallbackInfo(arg, true);
                call(new KeyboardMixin(), "onKey", 0L, key, 0, action, 0, ci);
                class_304 binding = class_304.field_1658.get(class_3675.method_15985(key, 0));
                // As in the game's keyboard, a binding is pressed only when the key handler did
                // not cancel the event and a binding exists for that key.
                if (!ci.isCancelled() && binding != null) binding.method_23481(true);
            }
            camera.frame(arg);
        }
    }

    private void frame(String arg) throws Exception {
        text = arg;
        class_315 options = Util.client.field_1690;
        boolean thirdPerson = options.perspective != class_5498.field_26664;
        CallbackInfo ci = new CallbackInfo(arg, true);
        // The array follows the camera update arguments: null area, the player, the third-person
        // flag, whether the view faces front, a tick delta of 1 and the callback.
        // modifyThirdperson receives the same array.
        Object[] update = {null, Util.client.field_1724, thirdPerson, options.perspective == class_5498.field_26666, 1f, ci};
        call(this, "update", update);
        if (thirdPerson && !ci.isCancelled()) call(this, "modifyThirdperson", update);
        // The lambda stands in for the wrapped original call and answers 70.
        System.out.println(text + " fov " + call(this, "getFov", options.method_41808(), (Operation<Integer>) original -> 70));
    }

    private static Object call(Object self, String name, Object... args) throws Exception {
        // Mixin objects are searched on CameraMixin itself, because a subclass's declared methods
        // leave out inherited ones. The first method matching the name is invoked, and no match
        // gives null.
        for (Method method : (self instanceof CameraMixin ? CameraMixin.class : self.getClass()).getDeclaredMethods()) if (method.getName().equals(name)) {
            method.setAccessible(true);
            return method.invoke(self, args);
        }
        return null;
    }

    @Test
    public void presetsAndFreecam() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Util.client.field_1690.perspective = class_5498.field_26665;
        main(new String[] {"90", "88", "88", "295", "respawn"});
        // 295 is GLFW's F6, the freecam key, and its line shows the camera at the stub player's
        // eye position 0, 0, 0.
        assertEquals("start fov 70\n90 move -4.0 1.0 0.0 turn 0.0 0.0 fov 90\n88 move -3.0 0.0 1.0 turn 20.0 10.0 fov 70\n88 fov 70\n"
                + "295 turn 0.0 0.0 at 0.0 0.0 0.0 fov 70\nrespawn fov 70\n", out.toString());
    }
}
