package braratro.calypsos_nightvision_goggles

import net.minecraft.*

object CalypsosNightVisionGogglesSoundEvents {
    private val accessoryPurifyId = CalypsosNightVisionGoggles.id("accessory_purify")
    val accessoryPurify: class_3414 = class_3414.method_47908(accessoryPurifyId)

    fun registerSoundEvents(register: (class_2960, class_3414) -> Unit) = register(accessoryPurifyId, accessoryPurify)
}
