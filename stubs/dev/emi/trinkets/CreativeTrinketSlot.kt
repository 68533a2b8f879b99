// Stand-in for Trinkets: the creative screen's trinket slot.
package dev.emi.trinkets

import dev.emi.trinkets.api.TrinketInventory
import net.minecraft.class_1735

class CreativeTrinketSlot(inventory: TrinketInventory, index: Int) : class_1735(inventory, index) {
    val type = inventory.slotType
}
