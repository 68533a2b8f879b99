/*
 * Registers two effects through a register function that the caller supplies and keeps the holders
 * in lateinit fields, which stay unset until registerMobEffects runs. Shadow Hopper's method_5552
 * defers to shouldApplyEffectTickThisTick(duration), and its method_5572 runs tick(entity) before
 * returning true. Clockwork Focus is a bare class_1291 with no overrides.
 */
package braratro.calypsos_nightvision_goggles

import net.minecraft.*

import braratro.calypsos_nightvision_goggles.effect.ShadowHopperMobEffect

object CalypsosNightVisionGogglesMobEffects {
    lateinit var ShadowHopper: class_6880<class_1291>
    lateinit var ClockworkFocus: class_6880<class_1291>

    fun registerMobEffects(register: (class_2960, class_1291) -> class_6880<class_1291>) {
        ShadowHopper = register(CalypsosNightVisionGoggles.id("shadow_hopper"), object : ShadowHopperMobEffect() {
            override fun method_5552(duration: Int, amplifier: Int) = shouldApplyEffectTickThisTick(duration)
            override fun method_5572(entity: class_1309, amplifier: Int) = true.also { tick(entity) }
        })
        ClockworkFocus = register(CalypsosNightVisionGoggles.id("clockwork_focus"), object : class_1291(class_4081.field_18271, 0xC8A23C) {})
    }
}
