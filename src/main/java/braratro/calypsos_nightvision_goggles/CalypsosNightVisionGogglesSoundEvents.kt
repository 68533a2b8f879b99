/*
 * Builds the accessory_purify sound event on first access and registers it under its own
 * identifier, read with method_14833.
 */
package braratro.calypsos_nightvision_goggles

import net.minecraft.*

object CalypsosNightVisionGogglesSoundEvents {
    val accessoryPurify = class_3414.method_47908(CalypsosNightVisionGoggles.id("accessory_purify"))

    fun registerSoundEvents(register: (class_2960, class_3414) -> Unit) = register(accessoryPurify.method_14833(), accessoryPurify)
}
