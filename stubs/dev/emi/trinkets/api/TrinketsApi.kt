// Stand-in for Trinkets: slots from data/trinkets/entities; worn trinkets tick.
package dev.emi.trinkets.api

import com.google.gson.JsonParser
import java.io.File
import java.util.Optional
import java.util.WeakHashMap
import java.util.function.Predicate
import net.minecraft.*

interface Trinket {
    fun tick(stack: class_1799, slot: SlotReference, entity: class_1309) {}
    fun onEquip(stack: class_1799, slot: SlotReference, entity: class_1309) {}
    fun onUnequip(stack: class_1799, slot: SlotReference, entity: class_1309) {}
}

class SlotReference(val inventory: TrinketInventory, val index: Int)

class SlotType(val group: String, val name: String)

/**
 * Each slot holds one stack here, while Trinkets sizes each slot from its slot data.
 */
class TrinketInventory(val slotType: SlotType, private val entity: class_1309) : class_1277(1) {
    override fun method_5447(slot: Int, stack: class_1799) {
        val old = method_5438(slot)
        super.method_5447(slot, stack)
        TrinketsApi.getTrinket(old.method_7909())?.onUnequip(old, SlotReference(this, slot), entity)
        TrinketsApi.getTrinket(stack.method_7909())?.onEquip(stack, SlotReference(this, slot), entity)
    }
}

class TrinketComponent(private val entity: class_1309) {
    val inventory = slots.groupBy({ it.first }) { it.second }
        .mapValues { (group, names) -> names.associateWith { TrinketInventory(SlotType(group, it), entity) } }

    fun getEquipped(predicate: Predicate<class_1799>) = inventory.values.flatMap { it.values }
        .map { class_3545(SlotReference(it, 0), it.method_5438(0)) }.filter { predicate.test(it.method_15441()) }

    companion object {
        private val slots = TrinketComponent::class.java.classLoader.getResources("data/trinkets/entities").toList()
            .flatMap { File(it.toURI()).listFiles()!!.toList() }
            .flatMap { JsonParser.parseString(it.readText()).asJsonObject["slots"].asJsonArray.map { it.asString.split('/') } }
            .map { it[0] to it[1] }
    }
}

object TrinketsApi {
    private val trinkets = HashMap<class_1792, Trinket>()
    private val components = WeakHashMap<class_1309, TrinketComponent>()

    init {
        class_1309.tickListeners += { entity ->
            components[entity]?.getEquipped { true }?.forEach { getTrinket(it.method_15441().method_7909())?.tick(it.method_15441(), it.method_15442(), entity) }
        }
    }

    fun registerTrinket(item: class_1792, trinket: Trinket) = trinkets.put(item, trinket)
    fun getTrinket(item: class_1792) = trinkets[item]
    /**
     * The Optional is never empty here, for any entity, while Trinkets gives an empty one to an
     * entity without a trinket component.
     */
    fun getTrinketComponent(entity: class_1309) = Optional.of(components.getOrPut(entity) { TrinketComponent(entity) })
}
