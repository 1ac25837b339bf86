/*
 * Lets freecam, freelook and third-person presets override where the camera is placed and how it
 * is turned, all driven by static state held in Freecam, Freelook, ThirdPerson and Keybinds. When
 * freecam is on and has a position, the head hook cancels the whole update and places the camera
 * itself. Otherwise the update runs, with its second setRotation call swapped for freelook angles,
 * and with the vanilla third-person offset replaced by the active preset at the clipToSpace call.
 * The field-of-view lookup in getProjection is wrapped so that a preset or freecam can supply the
 * value.
 */
package prilabex.mixin;

import prilabex.Freecam;
import prilabex.Freelook;
import prilabex.Keybinds;
import prilabex.ThirdPerson;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class CameraMixin {
    @Shadow private boolean field_18709;
    @Shadow private class_1297 field_18711;
    @Shadow private class_1922 field_18710;
    @Shadow private boolean field_18719;
    @Shadow private float field_47549;
    @Shadow private float field_18718;
    @Shadow private float field_18717;

    @Shadow protected abstract void method_19325(float yaw, float pitch);
    @Shadow protected abstract void method_19322(class_243 pos);
    @Shadow protected abstract void method_19324(float x, float y, float z);
    @Shadow protected abstract float method_19318(float desiredCameraDistance);

    @Inject(method = "update", at = @At("HEAD"), cancellable = true)
    private void update(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        // Both checks are needed: if freecam is enabled but pos is still null, the normal update
        // runs.
        if (Keybinds.freecam.enabled() && Freecam.pos != null) {
            // Cancelling skips the vanilla body, so the fields it would normally fill are assigned
            // here from the arguments.
            ci.cancel();
            this.field_18709 = true;
            this.field_18710 = area;
            this.field_18711 = focusedEntity;
            this.field_18719 = true;
            field_47549 = tickDelta;

            // Blends from prev toward pos by tickDelta, so a tickDelta of 0.5 lands halfway
            // between the last two freecam states.
            method_19325(class_3532.method_17821(tickDelta, Freecam.prev.yaw, Freecam.pos.yaw), class_3532.method_16439(tickDelta, Freecam.prev.pitch, Freecam.pos.pitch));
            method_19322(Freecam.prev.pos.method_35590(Freecam.pos.pos, tickDelta));
        }
    }

    /**
     * ordinal = 1 targets only the second setRotation call in update, and the first call keeps its
     * vanilla angles. Freelook replaces the angles rather than adding to them.
     */
    @Redirect(method = "update", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/Camera;setRotation(FF)V", ordinal = 1))
    private void changeRotation(class_4184 instance, float yaw, float pitch) {
        if (Freelook.enabled) method_19325(Freelook.yaw, Freelook.pitch);
        else method_19325(yaw, pitch);
    }

    // Replaces the vanilla third person offset with the active third person preset
    @Inject(method = "update", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/Camera;clipToSpace(F)F"), cancellable = true)
    private void modifyThirdperson(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        // With no active preset, the vanilla offset code runs unchanged.
        if (ThirdPerson.current == null) return;
        // Cancelling here returns from update at the clipToSpace call, so the vanilla code from
        // that call onward never runs.
        ci.cancel();

        float s = 1;
        // Only living entities change the scale; any other entity keeps 1.
        if (focusedEntity instanceof class_1309 entity) s = entity.method_55693();

        // For example, xOffset 4, distanceOffset 1 and s 0.5 give a distance of 2.5.
        float distance = (ThirdPerson.current.xOffset + ThirdPerson.distanceOffset) * s;
        // The x offset is negated to move the camera back. With collision on, method_19318 first
        // shortens the requested distance, and its result is negated instead.
        method_19324(ThirdPerson.current.collision ? -method_19318(distance) : -distance, ThirdPerson.current.yOffset * s, ThirdPerson.current.zOffset * s);

        // The preset angles are added on top of the yaw and pitch already stored, not set in their
        // place.
        method_19325(field_18718 + ThirdPerson.current.yaw, field_18717 + ThirdPerson.current.pitch);
    }

    @WrapOperation(method = "getProjection", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/option/SimpleOption;getValue()Ljava/lang/Object;"))
    private Object getFov(class_7172<Integer> instance, Operation<Integer> original) {
        // A preset that changes the field of view wins over freecam. Either value is returned in
        // place of the option's own value.
        if (ThirdPerson.current != null && ThirdPerson.current.changedFov) return ThirdPerson.current.fov;
        else if (Keybinds.freecam.enabled()) return Freecam.pos.fov;
        else return original.call(instance);
    }
}
