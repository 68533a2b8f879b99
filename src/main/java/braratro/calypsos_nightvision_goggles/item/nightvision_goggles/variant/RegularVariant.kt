/*
 * Plain goggles, with the model under the nightvisionGoggles key and one description line.
 * NightVisionPredicate both describes the effect that NightvisionGogglesVariant.tick applies
 * (duration 40, amplifier 0, ambient false, visible false, showIcon true) and recognises that
 * effect through isFromAccessory, so one change keeps both in step. Any duration up to 40 matches.
 * A 999-duration or visible effect fails the test, and null gives false.
 */
package braratro.calypsos_nightvision_goggles.item.nightvision_goggles.variant

import net.minecraft.*

import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesKeys
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesItem
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesVariant
import braratro.calypsos_nightvision_goggles.util.MobEffectPredicate

import software.bernie.geckolib.model.DefaultedItemGeoModel

object RegularVariant : NightvisionGogglesVariant {
    override val model: DefaultedItemGeoModel<NightvisionGogglesItem> =
        DefaultedItemGeoModel(CalypsosNightVisionGogglesKeys.nightvisionGoggles)
    override val description: List<class_5250> =
        listOf(class_2561.method_43471("item.calypsos_nightvision_goggles.nightvision_goggles.tooltip.description"))

    val NightVisionPredicate = MobEffectPredicate(class_1294.field_5925, 40, 0, false, false, true)

    fun isFromAccessory(effect: class_1293?) = NightVisionPredicate.test(effect)
}
