/*
 * A Trinkets-backed lookup. It gives null when the entity has no trinket component or no worn
 * stack in the holder set. Otherwise it gives the first match's method_15441, which is the stack.
 */
package braratro.calypsos_nightvision_goggles.fabric.v1_21.adapter

import dev.emi.trinkets.api.TrinketsApi
import net.minecraft.*

class AccessoryIntegration : braratro.calypsos_nightvision_goggles.adapter.AccessoryIntegration {
    override fun getEquipped(entity: class_1309, holderSet: class_6885<class_1792>) =
        TrinketsApi.getTrinketComponent(entity).orElse(null)?.getEquipped { it.method_53187(holderSet) }?.firstOrNull()?.method_15441()
}
