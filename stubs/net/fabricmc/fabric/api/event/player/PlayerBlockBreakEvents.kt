// Stand-in for Fabric API: the host fires AFTER when a player breaks a block.
package net.fabricmc.fabric.api.event.player

import net.minecraft.*

object PlayerBlockBreakEvents {
    @JvmField val AFTER = Event<After> { listeners ->
        After { world, player, pos, state, blockEntity -> listeners.forEach { it.afterBlockBreak(world, player, pos, state, blockEntity) } }
    }

    fun interface After {
        fun afterBlockBreak(world: class_1937, player: class_1657, pos: class_2338, state: class_2680, blockEntity: class_2586?)
    }
}

class Event<T>(private val combine: (List<T>) -> T) {
    private val listeners = mutableListOf<T>()

    fun register(listener: T) { listeners += listener }
    fun invoker() = combine(listeners)
}
