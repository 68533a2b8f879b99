/*
 * Stores a goggle mode on each stack through the extension property of the first service-loaded
 * implementation; withDefaultMode prepares the item settings for it. isEnabled decides whether
 * goggles act, and under AUTO that holds at light 7 but not at light 8. Entry order AUTO, ON, OFF
 * sets the switching cycle. The companion functions need JvmName because the delegated property
 * already compiles to getMode(stack) and setMode(stack, mode).
 */
package braratro.calypsos_nightvision_goggles.item.nightvision_goggles

import net.minecraft.*

import braratro.calypsos_nightvision_goggles.util.ServiceLoaderUtil

interface NightvisionGogglesModeHandler {
    var class_1799.mode: Mode?

    fun withDefaultMode(settings: class_1792.class_1793): class_1792.class_1793

    // AUTO: below light 8, as Shadow Hopper
    enum class Mode(val isEnabled: (class_1799, class_1309) -> Boolean) : class_3542 {
        AUTO({ _, entity -> entity.method_37908().method_22339(entity.method_24515()) < 8 }),
        ON({ _, _ -> true }),
        OFF({ _, _ -> false });

        override fun method_15434() = name.lowercase()
    }

    companion object : NightvisionGogglesModeHandler by ServiceLoaderUtil.load<NightvisionGogglesModeHandler>().first() {
        @JvmName("getModeOf")
        fun getMode(stack: class_1799) = stack.mode

        @JvmName("setModeOf")
        fun setMode(stack: class_1799, mode: Mode) {
            stack.mode = mode
        }
    }
}
