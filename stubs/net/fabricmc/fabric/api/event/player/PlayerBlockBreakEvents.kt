// Stand-in for Fabric API: the event the host fires after a player breaks a block.
package net.fabricmc.fabric.api.event.player

import net.fabricmc.fabric.api.event.Event
import net.minecraft.*

object PlayerBlockBreakEvents {
    @JvmField val AFTER = Event<After> { listeners ->
        After { world, player, pos, state, blockEntity -> listeners.forEach { it.afterBlockBreak(world, player, pos, state, blockEntity) } }
    }

    fun interface After {
        fun afterBlockBreak(world: class_1937, player: class_1657, pos: class_2338, state: class_2680, blockEntity: class_2586?)
    }
}
