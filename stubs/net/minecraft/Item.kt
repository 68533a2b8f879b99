// Stand-in for Minecraft 1.21.1: items, stacks, inventories, slots, text.
package net.minecraft

import java.util.function.Supplier

open class class_1792(settings: class_1793) {
    val maxDamage = settings.maxDamage
    val food = settings.food
    val components = settings.components
    open fun method_7851(stack: class_1799, context: class_9635, tooltip: MutableList<class_2561>, type: class_1836) {}
    open fun method_7844() = class_9285.field_49326
    /**
     * One food item is used up even for a creative player, while Minecraft leaves the stack alone
     * in creative.
     */
    open fun method_7861(stack: class_1799, world: class_1937, user: class_1309) = stack.also { if (food != null) it.method_7934(1) }

    class class_1793 {
        var maxDamage = 0
        var food: class_4174? = null
        val components = HashMap<class_9331<*>, Any?>()
        fun method_7895(maxDamage: Int) = apply { this.maxDamage = maxDamage }
        fun method_19265(food: class_4174) = apply { this.food = food }
        fun <T> method_57349(type: class_9331<T>, value: T) = apply { components[type] = value }
    }

    interface class_9635
}

interface class_1836

object class_1802 {
    val field_8803 = class_1792(class_1792.class_1793())
}

// Hunger is not modelled
class class_4174 {
    class class_4175 {
        fun method_19238(nutrition: Int) = this
        fun method_19237(saturation: Float) = this
        fun method_19240() = this
        fun method_19242() = class_4174()
    }
}

class class_1799(private val item: class_1792, private var count: Int = 1) {
    private val components = HashMap(item.components)
    private var damage = 0
    fun method_7909() = item
    /**
     * Only the count decides emptiness here, while Minecraft also treats any air stack as empty.
     */
    fun method_7960() = count <= 0
    fun method_7934(amount: Int) { count -= amount }
    fun method_7919() = damage
    fun method_7936() = item.maxDamage
    /**
     * Damage is not clamped here, while Minecraft keeps it between 0 and the maximum.
     */
    fun method_7974(damage: Int) { this.damage = damage }
    fun <T> method_57824(type: class_9331<T>) = components[type] as T?
    fun <T> method_57379(type: class_9331<T>, value: T) = components.put(type, value) as T?
    fun method_53187(entries: class_6885<class_1792>) = entries.method_40241(class_6880(item))
    fun method_31573(tag: class_6862<class_1792>) = method_53187(class_7923.field_41178.method_40260(tag))

    companion object {
        @JvmField val field_8037 = class_1799(class_1792(class_1792.class_1793()), 0)
    }
}

// Codecs are not kept: the stand-in world neither saves nor syncs
class class_9331<T> {
    class class_9332<T> {
        fun method_57881(codec: class_3542.class_7292<T>) = this
        fun method_57882(packetCodec: class_9139<class_2540, T>) = this
        fun method_57880() = class_9331<T>()
    }

    companion object { fun <T> method_57873() = class_9332<T>() }
}

interface class_3542 {
    fun method_15434(): String

    class class_7292<E>(val values: Supplier<Array<E>>)

    companion object {
        fun <E> method_28140(values: Supplier<Array<E>>): class_7292<E> where E : Enum<E>, E : class_3542 = class_7292(values)
    }
}

class class_1322(val id: class_2960, val value: Double, operation: class_1323) {
    enum class class_1323 { field_6328 }
}

enum class class_9274 { field_49223 }

object class_5134 {
    val field_23724 = class_6880("generic.armor")
}

class class_9285(val modifiers: List<class_1322>) {
    class class_9286 {
        private val modifiers = mutableListOf<class_1322>()
        /**
         * The attribute and slot are dropped, while Minecraft keeps both with the modifier.
         */
        fun method_57487(attribute: class_6880<*>, modifier: class_1322, slot: class_9274) = apply { modifiers += modifier }
        fun method_57486() = class_9285(modifiers)
    }

    companion object {
        @JvmField val field_49326 = class_9285(emptyList())
        fun method_57480() = class_9286()
    }
}

interface class_2561 {
    companion object { fun method_43471(key: String) = class_5250(key) }
}

data class class_5250(val key: String) : class_2561

interface class_1263 {
    fun method_5439(): Int
    fun method_5438(slot: Int): class_1799
    fun method_5447(slot: Int, stack: class_1799)
}

open class class_1277(size: Int) : class_1263 {
    private val stacks = MutableList(size) { class_1799.field_8037 }
    override fun method_5439() = stacks.size
    override fun method_5438(slot: Int) = stacks[slot]
    override fun method_5447(slot: Int, stack: class_1799) { stacks[slot] = stack }
    /**
     * The whole stack goes into the first empty slot without merging into matching stacks, which
     * Minecraft does first.
     */
    fun method_5491(stack: class_1799) = stacks.indexOfFirst { it.method_7960() }
        .let { if (it < 0) stack else class_1799.field_8037.also { _ -> method_5447(it, stack) } }
}

class class_1661 : class_1277(36) {
    fun method_7394(stack: class_1799) = method_5491(stack).method_7960()
}

interface class_6067 {
    fun method_35199(): class_1277
}

open class class_1735(private val inventory: class_1263, private val index: Int) {
    @JvmField var field_7874 = 0
    fun method_34266() = index
    fun method_7677() = inventory.method_5438(index)
}

open class class_1703 {
    private val slots = mutableListOf<class_1735>()
    fun method_7621(slot: class_1735) = slot.also { it.field_7874 = slots.size; slots += it }
    fun method_7611(index: Int) = slots[index]
}

open class class_465

class class_481 : class_465()

class class_757
