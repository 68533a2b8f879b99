/*
 * Fabric's main entrypoint: it loads every Entrypoint service and calls init() on each in
 * ServiceLoader order.
 */
package braratro.calypsos_nightvision_goggles.fabric.v1_21

import net.fabricmc.api.ModInitializer

import braratro.calypsos_nightvision_goggles.util.ServiceLoaderUtil

class CalypsosNightVisionGogglesFabric : ModInitializer {
    override fun onInitialize() = ServiceLoaderUtil.load<braratro.calypsos_nightvision_goggles.adapter.Entrypoint>().forEach { it.init() }
}
