// Stand-in for Fabric Loader: the environment type and the main initializer.
package net.fabricmc.api

enum class EnvType { CLIENT, SERVER }

fun interface ModInitializer {
    fun onInitialize()
}
