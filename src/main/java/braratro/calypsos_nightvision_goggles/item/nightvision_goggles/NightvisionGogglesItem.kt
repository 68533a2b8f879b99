/*
 * Goggle base item, built per variant by the first service-loaded Factory; its settings get
 * method_7895(24000) and then the handler's default mode. appendTooltip adds the variant's
 * description lines and then, if the stack has a mode, a key ending in the mode's lowercase name,
 * so AUTO gives a key ending in tooltip.mode.auto.
 */
package braratro.calypsos_nightvision_goggles.item.nightvision_goggles

import net.minecraft.*

import braratro.calypsos_nightvision_goggles.util.ServiceLoaderUtil

// One per stack, durable enough for the purifier's 1800, mode AUTO
abstract class NightvisionGogglesItem(val variant: NightvisionGogglesVariant) :
    class_1792(NightvisionGogglesModeHandler.withDefaultMode(class_1792.class_1793().method_7895(24000))) {
    interface Factory {
        operator fun invoke(variant: NightvisionGogglesVariant): NightvisionGogglesItem

        companion object : Factory by ServiceLoaderUtil.load<Factory>().first()
    }

    fun appendTooltip(components: MutableList<class_2561>, stack: class_1799) {
        components.addAll(variant.description)
        NightvisionGogglesModeHandler.getMode(stack)?.let {
            components.add(class_2561.method_43471("item.calypsos_nightvision_goggles.tooltip.mode.${it.method_15434()}"))
        }
    }
}
