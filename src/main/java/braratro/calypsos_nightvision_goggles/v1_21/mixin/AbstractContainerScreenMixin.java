/*
 * Wraps the slot lookup inside class_465's method_25402, so that a click on goggles switches their
 * mode before the screen handles the click.
 */
package braratro.calypsos_nightvision_goggles.v1_21.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Cancellable;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1735;
import net.minecraft.class_465;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesItems;
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesNetworking;

@Mixin(class_465.class)
public class AbstractContainerScreenMixin {

    // A right click on goggles switches their mode and takes the click
    @WrapOperation(method = "method_25402", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_465;method_2386(DD)Lnet/minecraft/class_1735;"))
    private class_1735 calypsos_nightvision_goggles$switchMode(class_465 screen, double mouseX, double mouseY, Operation<class_1735> original,
                                                              @Local(argsOnly = true) int button, @Cancellable CallbackInfoReturnable<Boolean> cir) {
        // The wrapped call still decides which slot was hit.
        class_1735 slot = original.call(screen, mouseX, mouseY);
        // Any other button, a missing slot, or a stack outside the Goggles tag falls through
        // untouched.
        if (button == 1 && slot != null && slot.method_7677().method_31573(CalypsosNightVisionGogglesItems.Tags.Goggles)) {
            // Passes whether the screen is a class_481 as the creative flag.
            NightvisionGogglesNetworking.Companion.c2sSwitchMode(slot, screen instanceof class_481);
            // Setting a return value cancels method_25402 with true, so the click does nothing
            // further.
            cir.setReturnValue(true);
        }
        return slot;
    }
}
