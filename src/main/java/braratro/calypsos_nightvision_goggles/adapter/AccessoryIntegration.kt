/*
 * Companion calls reach the first service-loaded implementation, which returns a worn stack from
 * the holder set, or null.
 */
package braratro.calypsos_nightvision_goggles.adapter

import net.minecraft.*

import braratro.calypsos_nightvision_goggles.util.ServiceLoaderUtil

interface AccessoryIntegration {
    fun getEquipped(entity: class_1309, holderSet: class_6885<class_1792>): class_1799?

    companion object : AccessoryIntegration by ServiceLoaderUtil.load<AccessoryIntegration>().first()
}
