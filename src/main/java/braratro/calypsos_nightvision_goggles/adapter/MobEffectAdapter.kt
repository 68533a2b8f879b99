/*
 * Wraps effect creation and lookup. createMobEffectInstance passes its six arguments in order to
 * class_1293. getEffectHolder returns an instance's holder, which is what MobEffectPredicate
 * compares against a type, and getEffectReference unwraps that holder with comp_349.
 */
package braratro.calypsos_nightvision_goggles.adapter

import net.minecraft.*

object MobEffectAdapter {
    val jumpBoost = class_1294.field_5913
    val digSpeed = class_1294.field_5917

    fun createMobEffectInstance(type: class_6880<class_1291>, duration: Int, amplifier: Int, ambient: Boolean, visible: Boolean, showIcon: Boolean) =
        class_1293(type, duration, amplifier, ambient, visible, showIcon)

    fun getEffectReference(instance: class_1293) = instance.method_5579().comp_349()

    fun getEffectHolder(instance: class_1293) = instance.method_5579()
}
