/*
 * A startup hook: the Fabric initializer calls init() on every service-loaded implementation.
 */
package braratro.calypsos_nightvision_goggles.adapter

interface Entrypoint {
    fun init()
}
