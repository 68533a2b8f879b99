/*
 * Client-side sender for the switch-mode request. It picks the slot index by whether the slot is a
 * creative one. A Trinkets creative slot is sent as a trinket container with its group and name,
 * and every other slot as a normal container.
 */
package braratro.calypsos_nightvision_goggles.fabric.v1_21.item.nightvision_goggles

import dev.emi.trinkets.CreativeTrinketSlot
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.class_1735
import braratro.calypsos_nightvision_goggles.adapter.LoaderAdapter
import braratro.calypsos_nightvision_goggles.fabric.v1_21.util.TrinketsContainerType
import braratro.calypsos_nightvision_goggles.util.ContainerType

class NightvisionGogglesNetworking : braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesNetworking {
    override fun c2sSwitchMode(slot: class_1735, isCreativeSlot: Boolean) {
        // Throws IllegalArgumentException if called off the client.
        require(LoaderAdapter.isClient)
        requireNotNull(TrinketsContainerType)

        // Creative slots take their index from `method_34266`, and others use `field_7874`.
        val index = if (isCreativeSlot) slot.method_34266() else slot.field_7874
        // This is an exact class-name match, so subclasses of that slot class are not treated as
        // trinket slots.
        val isCreativeTrinket = slot.javaClass.name == "dev.emi.trinkets.CreativeTrinketSlot"
        val type = if (isCreativeTrinket) "trinket" else ContainerType.NORMAL
        // Trinket data carries the slot type's group and name, while normal slots send the shared
        // `Normal` marker.
        val data = if (isCreativeTrinket) {
            slot as CreativeTrinketSlot
            TrinketsContainerType.Trinket(slot.type.group, slot.type.name)
        } else ContainerType.Data.Normal

        ClientPlayNetworking.send(C2SSwitchModePacket(index, type, data))
    }
}
