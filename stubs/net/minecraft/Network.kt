// Stand-in for Minecraft 1.21.1: byte buffers and codecs.
package net.minecraft

import io.netty.buffer.ByteBuf

class class_2540(private val buf: ByteBuf) {
    /**
     * This writes a fixed four-byte int, while Minecraft writes a variable-length int, so encoded
     * sizes differ.
     */
    fun method_10804(value: Int) = apply { buf.writeInt(value) }
    fun method_10816() = buf.readInt()
    fun method_10814(value: String) = apply { method_10804(value.toByteArray().size); buf.writeBytes(value.toByteArray()) }
    /**
     * No length limit is checked on read, unlike Minecraft.
     */
    fun method_19772() = String(ByteArray(method_10816()).also { buf.readBytes(it) })
}

interface class_9139<B, V> {
    fun decode(buf: B): V
    fun encode(buf: B, value: V)

    fun <R> method_56432(to: (V) -> R, from: (R) -> V): class_9139<B, R> =
        method_56437({ buf, value -> encode(buf, from(value)) }, { to(decode(it)) })

    companion object {
        fun <B, V> method_56437(encoder: (B, V) -> Unit, decoder: (B) -> V) = object : class_9139<B, V> {
            override fun decode(buf: B) = decoder(buf)
            override fun encode(buf: B, value: V) = encoder(buf, value)
        }

        fun <B, C, T1, T2, T3> method_56436(
            codec1: class_9139<in B, T1>, from1: (C) -> T1,
            codec2: class_9139<in B, T2>, from2: (C) -> T2,
            codec3: class_9139<in B, T3>, from3: (C) -> T3,
            to: (T1, T2, T3) -> C,
        ) = method_56437<B, C>(
            { buf, value -> codec1.encode(buf, from1(value)); codec2.encode(buf, from2(value)); codec3.encode(buf, from3(value)) },
            { to(codec1.decode(it), codec2.decode(it), codec3.decode(it)) },
        )
    }
}

object class_9135 {
    val field_48550 = class_9139.method_56437<class_2540, Int>({ buf, value -> buf.method_10804(value) }, { it.method_10816() })
    val field_48554 = class_9139.method_56437<class_2540, String>({ buf, value -> buf.method_10814(value) }, { it.method_19772() })
}

interface class_8710 {
    fun method_56479(): class_9154<out class_8710>

    data class class_9154<T : class_8710>(val id: class_2960)
}
