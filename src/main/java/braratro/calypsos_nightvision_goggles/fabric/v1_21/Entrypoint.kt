/*
 * Sets up the mod on the Fabric side when `init` runs. It fills the game registries with data
 * components, mob effects, sounds, items and cassettes, with each shared registration helper
 * calling back into this code for the actual registry call. Goggles items are also registered as
 * trinkets. It then adds the trinket container type, connects Fabric's after-break event to the
 * mod's own callback, and forces the switch-mode packet to set up its networking.
 */
package braratro.calypsos_nightvision_goggles.fabric.v1_21

import dev.emi.trinkets.api.SlotReference
import dev.emi.trinkets.api.Trinket
import dev.emi.trinkets.api.TrinketsApi
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents
import net.minecraft.class_1309
import net.minecraft.class_1799
import net.minecraft.class_2378
import net.minecraft.class_7923
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesItems
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesMobEffects
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesSoundEvents
import braratro.calypsos_nightvision_goggles.fabric.v1_21.item.nightvision_goggles.C2SSwitchModePacket
import braratro.calypsos_nightvision_goggles.fabric.v1_21.util.TrinketsContainerType
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesItem
import braratro.calypsos_nightvision_goggles.util.ContainerType
import braratro.calypsos_nightvision_goggles.util.event.PlayerBlockBreakCallback
import braratro.calypsos_nightvision_goggles.v1_21.CalypsosNightVisionGogglesCassettes
import braratro.calypsos_nightvision_goggles.v1_21.CalypsosNightVisionGogglesDataComponents

class Entrypoint : braratro.calypsos_nightvision_goggles.adapter.Entrypoint {
    override fun init() {
        CalypsosNightVisionGogglesDataComponents.registerDataComponents { id, type ->
            class_2378.method_10230(class_7923.field_49658, id, type)
        }
        CalypsosNightVisionGogglesMobEffects.registerMobEffects { id, effect ->
            class_2378.method_47985(class_7923.field_41174, id, effect)
        }
        CalypsosNightVisionGogglesSoundEvents.registerSoundEvents { id, sound ->
            class_2378.method_10230(class_7923.field_41172, id, sound)
        }
        CalypsosNightVisionGogglesItems.registerItems { id, item ->
            if (item is NightvisionGogglesItem) TrinketsApi.registerTrinket(item, object : Trinket {
                override fun tick(stack: class_1799, slot: SlotReference, entity: class_1309) = item.variant.tick(stack, entity)
                override fun onEquip(stack: class_1799, slot: SlotReference, entity: class_1309) = item.variant.onEquipped(stack, entity)
                override fun onUnequip(stack: class_1799, slot: SlotReference, entity: class_1309) = item.variant.onUnequipped(stack, entity)
            })
            // Every item, goggles included, still goes into the item registry after any trinket
            // registration.
            class_2378.method_47985(class_7923.field_41178, id, item)
        }
        // Cassettes go into the same registry as the items above.
        CalypsosNightVisionGogglesCassettes.registerCassettes { id, item ->
            class_2378.method_10230(class_7923.field_41178, id, item)
        }
        // The key "trinket" must match the string the client sends in the switch-mode packet.
        // Otherwise the server receiver finds no container type and drops the packet.
        ContainerType.ALL["trinket"] = TrinketsContainerType
        // Runs after a player breaks a block and passes the level, player, position and state on
        // to the mod's callback. The fifth argument, the block entity, is dropped.
        PlayerBlockBreakEvents.AFTER.register { level, player, pos, state, _ ->
            PlayerBlockBreakCallback.CALLBACK.invoker()(level, player, pos, state)
        }
        // Reading TYPE forces the packet's companion object to initialize, so its init block
        // registers the payload type and server receiver here. Without this line they would not be
        // registered at startup.
        C2SSwitchModePacket.TYPE
    }
}
