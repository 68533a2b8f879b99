package braratro.calypsos_nightvision_goggles.fabric.v1_21

import net.minecraft.class_2378
import net.minecraft.class_7923
import braratro.calypsos_nightvision_goggles.v1_21.CalypsosNightVisionGogglesCassettes
import braratro.calypsos_nightvision_goggles.v1_21.CalypsosNightVisionGogglesDataComponents

class Entrypoint : braratro.calypsos_nightvision_goggles.adapter.Entrypoint {
    override fun init() {
        // Data components register before cassettes. Each callback puts its id and value into its
        // own registry.
        CalypsosNightVisionGogglesDataComponents.registerDataComponents { id, type ->
            class_2378.method_10230(class_7923.field_49658, id, type)
        }
        CalypsosNightVisionGogglesCassettes.registerCassettes { id, item ->
            class_2378.method_10230(class_7923.field_41178, id, item)
        }
    }
}
