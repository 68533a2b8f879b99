package braratro.calypsos_nightvision_goggles.util

import net.minecraft.*

data class MobEffectPredicate(
    val type: class_6880<class_1291>,
    val duration: Int?,
    val amplifier: Int?,
    val ambient: Boolean?,
    val visible: Boolean?,
    val showIcon: Boolean?,
) {
    // Goggles' effects never outlast their duration; a potion's do
    fun test(effect: class_1293?) = effect != null && effect.method_5579() == type &&
        (duration == null || effect.method_5584() <= duration) &&
        (amplifier == null || effect.method_5578() == amplifier) &&
        (ambient == null || effect.method_5591() == ambient) &&
        (visible == null || effect.method_5581() == visible) &&
        (showIcon == null || effect.method_5592() == showIcon)
}
