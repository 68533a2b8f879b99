/*
 * Routes damage amounts through LivingHurtEvents. The call to method_6074 inside method_5643 and
 * the call to method_5643 inside method_5747 each have their float replaced by the event chain's
 * result.
 */
package braratro.calypsos_nightvision_goggles.v1_21.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import braratro.calypsos_nightvision_goggles.util.event.LivingHurtEvents;

@Mixin(class_1309.class)
public class LivingEntityMixin {

    // Hurt and fall damage pass the mod's listeners first
    @WrapOperation(method = "method_5643", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_6074(Lnet/minecraft/class_1282;F)V"))
    private void calypsos_nightvision_goggles$modifyDamage(class_1309 entity, class_1282 source, float amount, Operation<Void> original) {
        // Both amount arguments get the same incoming value, so listeners start with
        // originalAmount equal to amount; a listener that turns 10 into 14 makes method_6074
        // receive 14.
        original.call(entity, source, LivingHurtEvents.MODIFY_DAMAGE.invoker().invoke(entity, source, amount, amount));
    }

    @WrapOperation(method = "method_5747", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_5643(Lnet/minecraft/class_1282;F)Z"))
    private boolean calypsos_nightvision_goggles$modifyFallDamage(class_1309 entity, class_1282 source, float amount, Operation<Boolean> original) {
        return original.call(entity, source, LivingHurtEvents.MODIFY_FALL_DAMAGE.invoker().invoke(entity, source, amount));
    }
}
