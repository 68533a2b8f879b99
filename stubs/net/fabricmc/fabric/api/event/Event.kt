// Stand-in for Fabric API: an event's listeners, called through one invoker.
package net.fabricmc.fabric.api.event

class Event<T>(private val combine: (List<T>) -> T) {
    private val listeners = mutableListOf<T>()

    fun register(listener: T) { listeners += listener }
    fun invoker() = combine(listeners)
}
