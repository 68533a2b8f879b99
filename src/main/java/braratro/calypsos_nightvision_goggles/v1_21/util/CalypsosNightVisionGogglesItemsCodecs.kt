/*
 * Holds the value class_3542.method_28140 builds from Mode::values, so it covers all Mode
 * constants and needs no edit when one is added.
 */
package braratro.calypsos_nightvision_goggles.v1_21.util

import net.minecraft.class_3542

import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler

object CalypsosNightVisionGogglesItemsCodecs {
    val NIGHTVISION_GOGGLES_MODE: class_3542.class_7292<NightvisionGogglesModeHandler.Mode> =
        class_3542.method_28140(NightvisionGogglesModeHandler.Mode::values)
}
