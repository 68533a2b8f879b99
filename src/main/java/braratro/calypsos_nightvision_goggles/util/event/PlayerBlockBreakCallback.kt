/*
 * Block-break hook whose invoker calls every listener in registration order with the same level,
 * player, position and state.
 */
package braratro.calypsos_nightvision_goggles.util.event

import net.minecraft.*

object PlayerBlockBreakCallback {
    @JvmField val CALLBACK = Event<(class_1937, class_1657, class_2338, class_2680) -> Unit> { listeners ->
        { level, player, pos, state -> listeners.forEach { it(level, player, pos, state) } }
    }
}
