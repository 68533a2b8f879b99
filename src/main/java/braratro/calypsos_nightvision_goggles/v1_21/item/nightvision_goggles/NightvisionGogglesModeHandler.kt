/*
 * Keeps the goggles' mode on an item stack in the MODE data component. The extension property
 * reads and writes that component. withDefaultMode seeds item settings with AUTO so new stacks
 * start with a mode.
 */
package braratro.calypsos_nightvision_goggles.v1_21.item.nightvision_goggles

import net.minecraft.class_1792
import net.minecraft.class_1799

import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler.Mode
import braratro.calypsos_nightvision_goggles.v1_21.CalypsosNightVisionGogglesDataComponents

class NightvisionGogglesModeHandler :
    braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler {
    override var class_1799.mode: Mode?
        get() = this.method_57824(CalypsosNightVisionGogglesDataComponents.MODE)
        set(value) {
            // Assigning null is ignored rather than removing the component, so a stored mode keeps
            // its previous value.
            value?.let { this.method_57379(CalypsosNightVisionGogglesDataComponents.MODE, it) }
        }

    override fun withDefaultMode(settings: class_1792.class_1793): class_1792.class_1793 =
        settings.method_57349(CalypsosNightVisionGogglesDataComponents.MODE, Mode.AUTO)
}
