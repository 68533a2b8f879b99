// Stand-in for Minecraft 1.21.1: registries, holders, tags read from data/.
package net.minecraft

import com.google.gson.JsonParser

data class class_2960(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"

    companion object {
        fun method_60655(namespace: String, path: String) = class_2960(namespace, path)
        /**
         * Without a colon the whole text becomes both namespace and path, while Minecraft defaults
         * the namespace to minecraft.
         */
        fun method_60654(id: String) = class_2960(id.substringBefore(':'), id.substringAfter(':'))
    }
}

class class_5321<T>(val path: String)

object class_7924 {
    val field_41197 = class_5321<class_2378<class_1792>>("item")
    val field_41254 = class_5321<class_2378<class_2248>>("block")
}

open class class_6880<T>(private val value: T) {
    fun comp_349() = value
}

class class_6885<T>(private val contains: (class_6880<T>) -> Boolean) {
    fun method_40241(entry: class_6880<T>) = contains(entry)

    companion object {
        fun <T> method_40246(vararg entries: class_6880<T>) = class_6885<T> { e -> entries.any { it.comp_349() == e.comp_349() } }
    }
}

class class_6862<T>(registry: class_5321<*>, id: class_2960) {
    val values by lazy {
        javaClass.getResource("/data/${id.namespace}/tags/${registry.path}/${id.path}.json")?.readText()?.let {
            // Entries naming other tags with # are not expanded here, unlike Minecraft.
            JsonParser.parseString(it).asJsonObject["values"].asJsonArray.map { v -> class_2960.method_60654(v.asString) }
        }.orEmpty()
    }

    companion object {
        fun <T> method_40092(registry: class_5321<out class_2378<T>>, id: class_2960) = class_6862<T>(registry, id)
    }
}

class class_2378<T> {
    private val ids = LinkedHashMap<T, class_2960>()

    fun method_10221(value: T) = ids[value]
    fun method_10223(id: class_2960) = ids.entries.find { it.value == id }?.key
    fun method_40260(tag: class_6862<T>) = class_6885<T> { method_10221(it.comp_349()) in tag.values }

    companion object {
        fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, value: T) = value.also { registry.ids[it] = id }
        fun <T> method_47985(registry: class_2378<T>, id: class_2960, value: T) = class_6880(method_10230(registry, id, value))
    }
}

object class_7923 {
    @JvmField val field_41178 = class_2378<class_1792>()
    val field_41175 = class_2378<class_2248>()
    val field_41174 = class_2378<class_1291>()
    val field_41172 = class_2378<class_3414>()
    val field_49658 = class_2378<class_9331<*>>()
}

class class_3545<A, B>(private val left: A, private val right: B) {
    fun method_15442() = left
    fun method_15441() = right
}
