/*
 * Looks up the stack that a mode switch targets, along with per-type data for the network. The
 * default writeData writes nothing and readData returns Data.Normal, so types without data read
 * exactly what they wrote. ALL maps containerType strings to types, and only keys present there
 * decode; NORMAL is registered from the start.
 */
package braratro.calypsos_nightvision_goggles.util

import net.minecraft.*

interface ContainerType {
    fun getStack(player: class_1657, slotIndex: Int, data: Data): class_1799?
    fun writeData(buf: class_2540, data: Data) {}
    fun readData(buf: class_2540): Data = Data.Normal

    interface Data {
        val containerType: String

        object Normal : Data {
            override val containerType = NORMAL
        }
    }

    // The open menu's slot; the creative screen sends inventory indices
    object Normal : ContainerType {
        override fun getStack(player: class_1657, slotIndex: Int, data: Data) =
            if (player.method_7337() && player.field_7512 === player.field_7498) player.method_31548().method_5438(slotIndex)
            else player.field_7512.method_7611(slotIndex).method_7677()
    }

    companion object {
        const val NORMAL = "normal"
        val ALL = mutableMapOf<String, ContainerType>(NORMAL to Normal)
    }
}
