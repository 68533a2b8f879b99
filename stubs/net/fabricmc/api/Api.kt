// Stand-in for Fabric Loader.
package net.fabricmc.api

enum class EnvType { CLIENT, SERVER }

fun interface ModInitializer {
    fun onInitialize()
}
