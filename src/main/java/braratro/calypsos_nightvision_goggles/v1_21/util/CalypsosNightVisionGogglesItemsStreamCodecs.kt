/*
 * CONTAINER_TYPE_DATA writes the containerType string and then lets that type write the rest, so
 * Trinket(head, face) sends trinket, head, face, while Data.Normal sends only normal. Reading an
 * unregistered key throws from getValue. NIGHTVISION_GOGGLES_MODE maps strings through the enum
 * name, so renaming an entry breaks decoding.
 */
package braratro.calypsos_nightvision_goggles.v1_21.util

import net.minecraft.*

import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler
import braratro.calypsos_nightvision_goggles.util.ContainerType

object CalypsosNightVisionGogglesItemsStreamCodecs {
    val CONTAINER_TYPE_DATA: class_9139<class_2540, ContainerType.Data> = class_9139.method_56437(
        { buf, data ->
            buf.method_10814(data.containerType)
            ContainerType.ALL.getValue(data.containerType).writeData(buf, data)
        },
        { buf -> ContainerType.ALL.getValue(buf.method_19772()).readData(buf) },
    )

    val NIGHTVISION_GOGGLES_MODE: class_9139<class_2540, NightvisionGogglesModeHandler.Mode> =
        class_9135.field_48554.method_56432(NightvisionGogglesModeHandler.Mode::valueOf, NightvisionGogglesModeHandler.Mode::name)
}
