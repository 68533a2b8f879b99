/*
 * Builds one CassetteItem with default settings when the object first loads, and registers it
 * under nightvision_goggles_cassette through a register function that the caller supplies.
 */
package braratro.calypsos_nightvision_goggles.v1_21

import net.mehvahdjukaar.vista.common.CassetteItem
import net.minecraft.*

import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGoggles

object CalypsosNightVisionGogglesCassettes {
    val nightvisionGogglesCassette = CassetteItem(class_1792.class_1793())

    fun registerCassettes(register: (class_2960, class_1792) -> Unit) =
        register(CalypsosNightVisionGoggles.id("nightvision_goggles_cassette"), nightvisionGogglesCassette)
}
