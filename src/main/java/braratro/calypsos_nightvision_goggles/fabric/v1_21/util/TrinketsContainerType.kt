/*
 * Finds stacks in Trinkets slots. Trinket data carries a group and then a name, written and read
 * as two strings in that order, for example head and then face. getStack gives null for an unknown
 * group or name, but it throws when the player has no trinket component or when the data is not a
 * Trinket.
 */
package braratro.calypsos_nightvision_goggles.fabric.v1_21.util

import dev.emi.trinkets.api.TrinketsApi
import net.minecraft.*

import braratro.calypsos_nightvision_goggles.util.ContainerType

object TrinketsContainerType : ContainerType {
    data class Trinket(val group: String, val name: String) : ContainerType.Data {
        override val containerType get() = "trinket"
    }

    override fun getStack(player: class_1657, slotIndex: Int, data: ContainerType.Data) = (data as Trinket).let {
        TrinketsApi.getTrinketComponent(player).get().inventory[it.group]?.get(it.name)?.method_5438(slotIndex)
    }

    override fun writeData(buf: class_2540, data: ContainerType.Data) {
        buf.method_10814((data as Trinket).group).method_10814(data.name)
    }

    override fun readData(buf: class_2540) = Trinket(buf.method_19772(), buf.method_19772())
}
