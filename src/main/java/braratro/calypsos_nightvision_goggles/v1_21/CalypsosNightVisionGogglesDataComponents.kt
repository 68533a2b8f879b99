/*
 * The goggles' mode component: a class_9331 built with the mode codec and the stream codec, where
 * the stream codec sends the enum name, so ON travels as "ON". MODE is created when the object
 * loads, before registerDataComponents registers it under the mod's mode identifier.
 */
package braratro.calypsos_nightvision_goggles.v1_21

import net.minecraft.*

import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGoggles
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler
import braratro.calypsos_nightvision_goggles.v1_21.util.CalypsosNightVisionGogglesItemsCodecs
import braratro.calypsos_nightvision_goggles.v1_21.util.CalypsosNightVisionGogglesItemsStreamCodecs

object CalypsosNightVisionGogglesDataComponents {
    val MODE = class_9331.method_57873<NightvisionGogglesModeHandler.Mode>()
        .method_57881(CalypsosNightVisionGogglesItemsCodecs.NIGHTVISION_GOGGLES_MODE)
        .method_57882(CalypsosNightVisionGogglesItemsStreamCodecs.NIGHTVISION_GOGGLES_MODE)
        .method_57880()

    fun registerDataComponents(register: (class_2960, class_9331<*>) -> Unit) =
        register(CalypsosNightVisionGoggles.id("mode"), MODE)
}
