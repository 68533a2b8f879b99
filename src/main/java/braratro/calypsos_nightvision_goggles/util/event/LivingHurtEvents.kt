/*
 * Damage hooks whose invokers fold the listeners in registration order, each listener getting the
 * previous result while originalAmount stays fixed. Listeners that add 4 and then halve turn 10
 * into 14 and then 7; with no listeners the amount is unchanged.
 */
package braratro.calypsos_nightvision_goggles.util.event

import net.minecraft.*

object LivingHurtEvents {
    @JvmField val MODIFY_DAMAGE = Event<(class_1309, class_1282, Float, Float) -> Float> { listeners ->
        { entity, source, originalAmount, amount -> listeners.fold(amount) { current, it -> it(entity, source, originalAmount, current) } }
    }

    @JvmField val MODIFY_FALL_DAMAGE = Event<(class_1309, class_1282, Float) -> Float> { listeners ->
        { entity, source, amount -> listeners.fold(amount) { current, it -> it(entity, source, current) } }
    }
}
