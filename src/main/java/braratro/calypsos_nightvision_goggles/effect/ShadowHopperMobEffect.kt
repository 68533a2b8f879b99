/*
 * Grants a jump boost that grows as the target's block position gets darker. When the effect
 * ticks, the light level there sets the boost amplifier. The boost lasts 40 ticks and is added
 * only if no jump boost is already active.
 */
package braratro.calypsos_nightvision_goggles.effect

import net.minecraft.class_1291
import net.minecraft.class_1309
import net.minecraft.class_4081
import braratro.calypsos_nightvision_goggles.adapter.MobEffectAdapter

abstract class ShadowHopperMobEffect :
    class_1291(class_4081.field_18271, 0x74B602) {
    fun tick(target: class_1309) {
        val brightness = target.method_37908().method_22339(target.method_24515())
        // The darker the spot, the stronger the jump boost
        val amplifier = 7 - brightness
        if (amplifier < 0) return
        if (!target.method_6059(MobEffectAdapter.jumpBoost)) {
            target.method_6092(
                MobEffectAdapter.createMobEffectInstance(MobEffectAdapter.jumpBoost, 40, amplifier, false, false, false)
            )
        }
    }

    /**
     * True only when the duration is a multiple of 20, such as 40 or 20 but not 39.
     */
    fun shouldApplyEffectTickThisTick(duration: Int): Boolean = duration % 20 == 0
}
