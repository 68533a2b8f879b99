/*
 * Holds the mod id, a logger named after it, and id(), which puts a path under that id as
 * namespace.
 */
package braratro.calypsos_nightvision_goggles

import net.minecraft.class_2960
import org.slf4j.LoggerFactory

object CalypsosNightVisionGoggles {
    const val MOD_ID = "calypsos_nightvision_goggles"
    val LOGGER = LoggerFactory.getLogger(MOD_ID)

    fun id(path: String) = class_2960.method_60655(MOD_ID, path)
}
