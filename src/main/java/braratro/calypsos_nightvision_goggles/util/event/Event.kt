/*
 * invoker() calls combine on the live listener list each time, in registration order; duplicate
 * registrations stay in the list.
 */
package braratro.calypsos_nightvision_goggles.util.event

class Event<T>(private val combine: (List<T>) -> T) {
    private val listeners = mutableListOf<T>()

    fun register(listener: T) = listeners.add(listener)

    fun invoker(): T = combine(listeners)
}
