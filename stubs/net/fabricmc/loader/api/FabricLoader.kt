// Stand-in for Fabric Loader: makes the entrypoints fabric.mod.json names.
package net.fabricmc.loader.api

import com.google.gson.JsonParser
import net.fabricmc.api.EnvType

class FabricLoader private constructor() {
    var environmentType = EnvType.CLIENT

    fun <T> getEntrypoints(key: String, type: Class<T>): List<T> {
        val modJson = JsonParser.parseString(javaClass.getResource("/fabric.mod.json")!!.readText()).asJsonObject
        // Each call builds new instances, while Fabric Loader creates each entrypoint once.
        return modJson.getAsJsonObject("entrypoints").getAsJsonArray(key)
            .map { type.cast(Class.forName(it.asString).getDeclaredConstructor().newInstance()) }
    }

    companion object {
        private val instance = FabricLoader()

        @JvmStatic fun getInstance() = instance
    }
}
