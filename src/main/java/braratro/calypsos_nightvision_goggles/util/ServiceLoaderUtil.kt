/*
 * Loads every provider of T with T's own class loader into a list, which is empty if there are
 * none.
 */
package braratro.calypsos_nightvision_goggles.util

import java.util.ServiceLoader

object ServiceLoaderUtil {
    inline fun <reified T> load(): List<T> = ServiceLoader.load(T::class.java, T::class.java.classLoader).toList()
}
