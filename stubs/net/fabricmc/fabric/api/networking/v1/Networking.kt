// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1

import net.minecraft.*

object PayloadTypeRegistry {
    val codecs = HashMap<class_8710.class_9154<*>, class_9139<class_2540, *>>()

    fun playC2S() = this
    // A repeated id overwrites the codec here, while Fabric API throws for a payload type
    // registered twice.
    fun <T : class_8710> register(id: class_8710.class_9154<T>, codec: class_9139<class_2540, T>) = apply { codecs[id] = codec }
}

object ServerPlayNetworking {
    val receivers = HashMap<class_8710.class_9154<*>, PlayPayloadHandler<*>>()

    fun <T : class_8710> registerGlobalReceiver(type: class_8710.class_9154<T>, handler: PlayPayloadHandler<T>) = receivers.put(type, handler)

    fun interface PlayPayloadHandler<T : class_8710> {
        fun receive(payload: T, context: Context)
    }

    class Context(private val player: class_1657) {
        fun player() = player
    }
}
