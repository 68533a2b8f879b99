/*
 * c2sSwitchMode, from the first service-loaded implementation, takes the clicked slot and a
 * creative flag, and handleSwitchMode does the switch from a container type, index and data. It
 * stops on a null stack or a stack without a mode. Otherwise it moves to the next Mode entry and
 * wraps around: AUTO to ON, ON to OFF, OFF to AUTO.
 */
package braratro.calypsos_nightvision_goggles.item.nightvision_goggles

import net.minecraft.*

import braratro.calypsos_nightvision_goggles.util.ContainerType
import braratro.calypsos_nightvision_goggles.util.ServiceLoaderUtil

interface NightvisionGogglesNetworking {
    fun c2sSwitchMode(slot: class_1735, isCreativeSlot: Boolean)

    companion object : NightvisionGogglesNetworking by ServiceLoaderUtil.load<NightvisionGogglesNetworking>().first() {
        // Only goggles carry a mode
        fun handleSwitchMode(slotIndex: Int, containerType: ContainerType, player: class_1657, data: ContainerType.Data) {
            val stack = containerType.getStack(player, slotIndex, data) ?: return
            val mode = NightvisionGogglesModeHandler.getMode(stack) ?: return
            val modes = NightvisionGogglesModeHandler.Mode.entries
            NightvisionGogglesModeHandler.setMode(stack, modes[(mode.ordinal + 1) % modes.size])
        }
    }
}
