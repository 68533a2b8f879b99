/*
 * Changes the float a rendering method computes for a living entity so it returns 1.0 when three
 * checks pass: goggles from the mod's tag are equipped as an accessory, RegularVariant marks the
 * entity's effect instance as coming from an accessory, and the goggles' current mode reports
 * enabled. In every other case the original value is returned unchanged.
 */
package braratro.calypsos_nightvision_goggles.v1_21.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_757;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesItems;
import braratro.calypsos_nightvision_goggles.adapter.AccessoryIntegration;
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler;
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.variant.RegularVariant;

@Mixin(class_757.class)
public class GameRendererMixin {

    // Full night vision brightness while the effect comes from enabled goggles
    @ModifyReturnValue(
        method = "method_3174(Lnet/minecraft/class_1309;F)F",
        at = @At("RETURN")
    )
    private static float getNightVisionScale(float original, class_1309 entity, float tickDelta) {
        var effect = entity.method_6112(class_1294.field_5925);
        // A null result means no tagged goggles are equipped, and the ternary below tests for this
        // first.
        var goggles =
            AccessoryIntegration.Companion.getEquipped(
                entity,
                class_7923.field_41178.method_40260(CalypsosNightVisionGogglesItems.Tags.Goggles)
            );
        // The && chain short-circuits, so the mode lookup and its enabled check run only when
        // goggles are present and the effect check passes.
        return goggles != null &&
               RegularVariant.INSTANCE.isFromAccessory(effect) &&
               NightvisionGogglesModeHandler.Companion.getMode(goggles).isEnabled().invoke(goggles, entity)
               ? 1.0F
               : original;
    }
}
