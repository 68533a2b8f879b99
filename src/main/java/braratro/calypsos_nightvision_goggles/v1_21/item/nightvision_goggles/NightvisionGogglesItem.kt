/*
 * Binds the shared goggles item to this version's item API. The Factory builds one item per
 * variant, and the tooltip override forwards to the shared appendTooltip. The attribute override
 * gives RegularVariant the constant class_9285.field_49326, while every other variant gets a
 * single 2.0 modifier on class_5134.field_23724, keyed by
 * CalypsosNightVisionGogglesKeys.nightvisionGoggles.
 */
package braratro.calypsos_nightvision_goggles.v1_21.item.nightvision_goggles

import net.minecraft.class_1322
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1836
import net.minecraft.class_2561
import net.minecraft.class_5134
import net.minecraft.class_9274
import net.minecraft.class_9285

import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesKeys
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesVariant
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.variant.RegularVariant

class NightvisionGogglesItem(
    variant: NightvisionGogglesVariant,
) : braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesItem(variant) {
    class Factory : braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesItem.Factory {
        override fun invoke(variant: NightvisionGogglesVariant): NightvisionGogglesItem = NightvisionGogglesItem(variant)
    }

    /**
     * Only the list and the stack reach appendTooltip, and context and isAdvanced are dropped, so
     * the tooltip never depends on them.
     */
    override fun method_7851(
        stack: class_1799,
        context: class_1792.class_9635,
        components: MutableList<class_2561>,
        isAdvanced: class_1836,
    ) = appendTooltip(components, stack)

    /**
     * For a non-regular variant, the modifier set is rebuilt on every call rather than cached. The
     * check compares against the RegularVariant object, so any other variant takes the else
     * branch.
     */
    override fun method_7844(): class_9285 =
        if (variant == RegularVariant) {
            class_9285.field_49326
        } else {
            class_9285.method_57480()
                .method_57487(
                    class_5134.field_23724,
                    class_1322(
                        CalypsosNightVisionGogglesKeys.nightvisionGoggles,
                        2.0,
                        class_1322.class_1323.field_6328,
                    ),
                    class_9274.field_49223,
                ).method_57486()
        }
}
