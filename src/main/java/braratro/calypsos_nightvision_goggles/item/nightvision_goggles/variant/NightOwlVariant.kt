/*
 * Defines the night owl goggle variant, which keeps the ShadowHopper effect on a wearer while the
 * goggles work and their mode is enabled. tick reads the stack's mode and checks method_7919()
 * against method_7936() - 1. It then applies the effect described by ShadowHopperPredicate.
 */
package braratro.calypsos_nightvision_goggles.item.nightvision_goggles.variant

import net.minecraft.class_1309
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_5250

import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesKeys
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesMobEffects
import braratro.calypsos_nightvision_goggles.adapter.MobEffectAdapter
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesItem
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesVariant
import braratro.calypsos_nightvision_goggles.util.MobEffectPredicate

import software.bernie.geckolib.model.DefaultedItemGeoModel

object NightOwlVariant : NightvisionGogglesVariant {
    /**
     * Effect settings reused by tick: duration 40, amplifier 0, then the ambient, visible and
     * showIcon flags. tick reads each of them with !!, so all must stay non-null.
     */
    val ShadowHopperPredicate = MobEffectPredicate(
        CalypsosNightVisionGogglesMobEffects.ShadowHopper,
        40,
        0,
        false,
        false,
        true
    )
    override val model: DefaultedItemGeoModel<NightvisionGogglesItem> =
        DefaultedItemGeoModel(CalypsosNightVisionGogglesKeys.nightOwlGoggles)
    override val description: List<class_5250> =
        listOf(class_2561.method_43471("item.calypsos_nightvision_goggles.night_owl_goggles.tooltip.description"))

    override fun tick(stack: class_1799, owner: class_1309) {
        super.tick(stack, owner)

        // Requires a mode on the stack; a null result throws here.
        val mode = NightvisionGogglesModeHandler.getMode(stack)!!
        if (stack.method_7919() < stack.method_7936() - 1)
            if (mode.isEnabled(stack, owner)) {
                // Applies only when the effect is absent, so it is re-added once its 40-tick run
                // ends rather than refreshed on every tick.
                if (!owner.method_6059(ShadowHopperPredicate.type)) {
                    owner.method_6092(
                        MobEffectAdapter.createMobEffectInstance(
                            ShadowHopperPredicate.type,
                            ShadowHopperPredicate.duration!!,
                            ShadowHopperPredicate.amplifier!!,
                            ShadowHopperPredicate.ambient!!,
                            ShadowHopperPredicate.visible!!,
                            ShadowHopperPredicate.showIcon!!
                        )
                    )
                }
            }
    }

    override fun onEquipped(stack: class_1799, entity: class_1309) {
        super.onEquipped(stack, entity)
    }

    override fun onUnequipped(stack: class_1799, entity: class_1309) {
        super.onUnequipped(stack, entity)
    }
}
