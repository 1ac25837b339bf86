/*
 * Turns freecam off at the start of every player respawn, before the packet is handled, so
 * CameraMixin goes back to running the normal camera update.
 */
package prilabex.mixin;

import prilabex.Keybinds;

import net.minecraft.class_2724;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class PacketHandlerMixin {
    @Inject(method = "onPlayerRespawn", at = @At("HEAD"))
    private void onPlayerRespawn(class_2724 packet, CallbackInfo ci) {
        Keybinds.freecam.setEnabled(false);
    }
}
