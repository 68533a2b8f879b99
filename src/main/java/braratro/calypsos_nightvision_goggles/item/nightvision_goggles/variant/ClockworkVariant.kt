/*
 * Defines the Clockwork goggles variant, a singleton NightvisionGogglesVariant with a GeckoLib
 * model, two tooltip lines and a damage modifier. On first access, its init block registers a
 * MODIFY_DAMAGE listener on LivingHurtEvents. A hit qualifies when method_5526 is a class_1676
 * other than the attacker and the attacker is a class_1309 wearing enabled goggles. For such a
 * hit, the listener raises the ClockworkFocus amplifier by one and adds four times the previous
 * amplifier to the damage. Any other hit passes the incoming amount through unchanged.
 */
package braratro.calypsos_nightvision_goggles.item.nightvision_goggles.variant

import net.minecraft.class_1309
import net.minecraft.class_1676
import net.minecraft.class_2561
import net.minecraft.class_6885

import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesItems
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesKeys
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesMobEffects
import braratro.calypsos_nightvision_goggles.adapter.AccessoryIntegration
import braratro.calypsos_nightvision_goggles.adapter.MobEffectAdapter
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesItem
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesVariant
import braratro.calypsos_nightvision_goggles.util.MobEffectPredicate
import braratro.calypsos_nightvision_goggles.util.event.LivingHurtEvents

import software.bernie.geckolib.model.DefaultedItemGeoModel

object ClockworkVariant : NightvisionGogglesVariant {
    override val model = DefaultedItemGeoModel<NightvisionGogglesItem>(CalypsosNightVisionGogglesKeys.clockworkGoggles)
    override val description = listOf(
        class_2561.method_43471("item.calypsos_nightvision_goggles.clockwork_goggles.tooltip.description.0"),
        class_2561.method_43471("item.calypsos_nightvision_goggles.clockwork_goggles.tooltip.description.1"),
    )

    /**
     * Supplies the type, duration and flags for both the first application and every
     * re-application below; only the amplifier is replaced when the level rises.
     */
    val ClockworkFocusPredicate =
        MobEffectPredicate(CalypsosNightVisionGogglesMobEffects.ClockworkFocus, 200, 0, false, false, true)

    init {
        LivingHurtEvents.MODIFY_DAMAGE.register { entity, source, originalAmount, amount ->
            val attacker = source.method_5529()
            // The amount passes unchanged when method_5526 equals the attacker, is not a
            // class_1676, or when the attacker from method_5529 is not a class_1309. That last
            // check also smart-casts attacker for the calls below.
            if (source.method_5526() == attacker || source.method_5526() !is class_1676 || attacker !is class_1309) return@register amount

            // Each projectile hit raises the focus level; every level adds bonus damage
            val stack = AccessoryIntegration.getEquipped(
                attacker,
                class_6885.method_40246(CalypsosNightVisionGogglesItems.clockworkGoggles)
            ) ?: return@register amount
            // Unlike the block-break listener in the Byte Buddies variant, a missing mode here
            // leaves the damage unchanged instead of throwing.
            val mode = NightvisionGogglesModeHandler.getMode(stack) ?: return@register amount

            if (!mode.isEnabled(stack, attacker)) return@register amount

            // When method_6059 reports the effect absent, it is seeded with the predicate's own
            // amplifier so the lookup below has an instance to read.
            if (!attacker.method_6059(CalypsosNightVisionGogglesMobEffects.ClockworkFocus)) {
                attacker.method_6092(
                    MobEffectAdapter.createMobEffectInstance(
                        ClockworkFocusPredicate.type,
                        ClockworkFocusPredicate.duration!!,
                        ClockworkFocusPredicate.amplifier!!,
                        ClockworkFocusPredicate.ambient!!,
                        ClockworkFocusPredicate.visible!!,
                        ClockworkFocusPredicate.showIcon!!,
                    )
                )
            }
            // Falls back to 0 when method_6112 gives null. It must be read before method_6016 and
            // the following method_6092 call, because both the new amplifier and the bonus derive
            // from it.
            val oldAmplifier = attacker.method_6112(CalypsosNightVisionGogglesMobEffects.ClockworkFocus)?.method_5578() ?: 0
            attacker.method_6016(CalypsosNightVisionGogglesMobEffects.ClockworkFocus)
            attacker.method_6092(
                MobEffectAdapter.createMobEffectInstance(
                    ClockworkFocusPredicate.type,
                    ClockworkFocusPredicate.duration!!,
                    oldAmplifier + 1,
                    ClockworkFocusPredicate.ambient!!,
                    ClockworkFocusPredicate.visible!!,
                    ClockworkFocusPredicate.showIcon!!,
                )
            )
            // Worked example: with oldAmplifier 2, the effect is re-added at amplifier 3 and a hit
            // of 5 becomes 13. With oldAmplifier 0 the bonus is zero.
            return@register amount + oldAmplifier * 4
        }
    }
}
