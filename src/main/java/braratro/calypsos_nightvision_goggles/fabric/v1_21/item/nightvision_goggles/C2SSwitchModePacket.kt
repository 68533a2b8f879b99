/*
 * A client-to-server payload asking the server to switch the goggles' mode in a given slot. It
 * carries the slot index, a container-type key and the container-specific data. Its stream codec
 * writes and reads these three fields in order. When the companion object initializes, it
 * registers the payload type and a server receiver, which resolves the key and passes the request
 * to the shared switch-mode handler along with the sending player.
 */
package braratro.calypsos_nightvision_goggles.fabric.v1_21.item.nightvision_goggles

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_2540
import net.minecraft.class_8710
import net.minecraft.class_9135
import net.minecraft.class_9139
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGoggles
import braratro.calypsos_nightvision_goggles.util.ContainerType
import braratro.calypsos_nightvision_goggles.v1_21.util.CalypsosNightVisionGogglesItemsStreamCodecs

data class C2SSwitchModePacket(val slotIndex: Int, val containerType: String, val data: ContainerType.Data) :
    class_8710 {
    companion object {
        val TYPE = class_8710.class_9154<C2SSwitchModePacket>(CalypsosNightVisionGoggles.id("switch_mode"))
        /**
         * Fields are encoded in this order (slotIndex, containerType, data) and decoded back
         * through the constructor, so the field order and the constructor's parameter order must
         * match.
         */
        val STREAM_CODEC: class_9139<class_2540, C2SSwitchModePacket> = class_9139.method_56436(
            class_9135.field_48550,
            C2SSwitchModePacket::slotIndex,
            class_9135.field_48554,
            C2SSwitchModePacket::containerType,
            CalypsosNightVisionGogglesItemsStreamCodecs.CONTAINER_TYPE_DATA,
            C2SSwitchModePacket::data,
            ::C2SSwitchModePacket
        )

        /**
         * Runs once, the first time the companion object is used. Entrypoint triggers this by
         * reading TYPE.
         */
        init {
            PayloadTypeRegistry.playC2S().register(TYPE, STREAM_CODEC)
            ServerPlayNetworking.registerGlobalReceiver(TYPE) { packet, context ->
                val containerType = ContainerType.ALL[packet.containerType] ?: return@registerGlobalReceiver
                braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesNetworking.handleSwitchMode(
                    packet.slotIndex,
                    containerType,
                    context.player(),
                    packet.data
                )
            }
        }
    }

    /**
     * Returns the shared TYPE so the networking layer sends this payload to the receiver
     * registered above.
     */
    override fun method_56479(): class_8710.class_9154<C2SSwitchModePacket> = TYPE
}
