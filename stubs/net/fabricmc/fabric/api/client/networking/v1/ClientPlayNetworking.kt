// Stand-in for Fabric API: a payload crosses as bytes to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1

import io.netty.buffer.Unpooled
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.*

object ClientPlayNetworking {
    lateinit var serverPlayer: class_1657

    fun send(payload: class_8710) {
        val codec = PayloadTypeRegistry.codecs.getValue(payload.method_56479()) as class_9139<class_2540, class_8710>
        val buf = class_2540(Unpooled.buffer())
        codec.encode(buf, payload)
        val receiver = ServerPlayNetworking.receivers.getValue(payload.method_56479()) as ServerPlayNetworking.PlayPayloadHandler<class_8710>
        // The payload is delivered in this same call, with no connection, unlike Fabric API, which
        // sends a packet.
        receiver.receive(codec.decode(buf), ServerPlayNetworking.Context(serverPlayer))
    }
}
