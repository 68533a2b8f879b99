/*
 * Defaults shared by goggle variants, which also supply a GeckoLib model and description lines.
 * onEquipped does nothing. onUnequipped removes night vision only when RegularVariant's predicate
 * recognises it as the goggles' effect, so night vision from a potion stays.
 */
package braratro.calypsos_nightvision_goggles.item.nightvision_goggles

import net.minecraft.*

import braratro.calypsos_nightvision_goggles.adapter.ItemStackAdapter
import braratro.calypsos_nightvision_goggles.adapter.MobEffectAdapter
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.variant.RegularVariant

import software.bernie.geckolib.model.DefaultedItemGeoModel

interface NightvisionGogglesVariant {
    val model: DefaultedItemGeoModel<NightvisionGogglesItem>
    val description: List<class_5250>

    // Working goggles keep night vision on the wearer and wear by one each tick
    fun tick(stack: class_1799, owner: class_1309) {
        // The !! throws for a stack without a mode.
        val mode = NightvisionGogglesModeHandler.getMode(stack)!!
        // With a limit of 24000, damage 23998 still acts and reaches 23999; after that this check
        // fails and the goggles stop working without breaking.
        if (stack.method_7919() < stack.method_7936() - 1 && mode.isEnabled(stack, owner)) {
            val predicate = RegularVariant.NightVisionPredicate
            owner.method_6092(MobEffectAdapter.createMobEffectInstance(predicate.type, predicate.duration!!, predicate.amplifier!!,
                predicate.ambient!!, predicate.visible!!, predicate.showIcon!!))
            ItemStackAdapter.hurtNoBreak(stack, owner, 1)
        }
    }

    fun onEquipped(stack: class_1799, entity: class_1309) {}

    fun onUnequipped(stack: class_1799, entity: class_1309) {
        if (RegularVariant.isFromAccessory(entity.method_6112(class_1294.field_5925))) entity.method_6016(class_1294.field_5925)
    }
}
