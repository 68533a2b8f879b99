// Stand-in for Minecraft 1.21.1: world (one light level), entities, effects, blocks.
package net.minecraft

class class_5819(seed: Long) {
    private val random = java.util.Random(seed)
    fun method_43057() = random.nextFloat()
    fun method_43048(bound: Int) = random.nextInt(bound)
}

class class_1937(@JvmField val field_9236: Boolean = false, seed: Long = 0) {
    @JvmField val field_9229 = class_5819(seed)
    var lightLevel = 0
    var time = 0L
    val sounds = mutableListOf<class_3414>()
    val droppedItems = mutableListOf<class_1799>()
    fun method_8608() = field_9236
    fun method_8409() = field_9229
    fun method_8510() = time
    fun method_22339(pos: class_2338) = lightLevel
    fun method_43128(p: class_1657?, x: Double, y: Double, z: Double, sound: class_3414, c: class_3419, v: Float, pitch: Float) { sounds += sound }
}

class class_2338

open class class_2248 {
    /**
     * This gives "block.namespace:path", with a colon, while Minecraft's key is
     * "block.namespace.path".
     */
    fun method_9539() = "block." + class_7923.field_41175.method_10221(this)
}

class class_2680(private val block: class_2248) {
    fun method_26204() = block
    fun method_26164(tag: class_6862<class_2248>) = class_7923.field_41175.method_10221(block) in tag.values
}

open class class_2586

data class class_3414(val id: class_2960) {
    fun method_14833() = id
    companion object { fun method_47908(id: class_2960) = class_3414(id) }
}

object class_3417 {
    val field_17617 = class_3414(class_2960("minecraft", "block.sweet_berry_bush.pick_berries"))
    val field_14871 = class_3414(class_2960("minecraft", "entity.chicken.ambient"))
    val field_15219 = class_3414(class_2960("minecraft", "entity.chicken.egg"))
}

enum class class_3419 { field_15248, field_15254 }

enum class class_4081 { field_18271, field_18272 }

open class class_1291(private val category: class_4081, color: Int) {
    fun method_18792() = category
    open fun method_5552(duration: Int, amplifier: Int) = false
    open fun method_5572(entity: class_1309, amplifier: Int) = true
}

object class_1294 {
    @JvmField val field_5925 = register("night_vision")
    @JvmField val field_5913 = register("jump_boost")
    @JvmField val field_5917 = register("haste")
    private fun register(path: String) =
        class_2378.method_47985(class_7923.field_41174, class_2960("minecraft", path), class_1291(class_4081.field_18271, 0))
}

class class_1293(
    private val type: class_6880<class_1291>, private var duration: Int, private val amplifier: Int,
    private val ambient: Boolean, private val visible: Boolean, private val showIcon: Boolean,
) {
    fun method_5579() = type
    fun method_5584() = duration
    fun method_5578() = amplifier
    fun method_5591() = ambient
    fun method_5581() = visible
    fun method_5592() = showIcon
    /**
     * The onUpdate callback is never run here, while Minecraft calls it when a stored weaker
     * effect takes over.
     */
    fun method_5585(entity: class_1309, onUpdate: Runnable) = type.comp_349().let {
        !(it.method_5552(duration, amplifier) && !it.method_5572(entity, amplifier)) && --duration > 0
    }
}

class class_1282(private val source: class_1297?, private val attacker: class_1297?) {
    fun method_5526() = source
    fun method_5529() = attacker
}

open class class_1297(private val world: class_1937) {
    private val uuid = java.util.UUID.randomUUID()
    fun method_37908() = world
    fun method_5667() = uuid
    /**
     * Every entity sits at the origin in this stub, while Minecraft tracks its position.
     */
    fun method_23317() = 0.0
    fun method_23318() = 0.0
    fun method_23321() = 0.0
    fun method_24515() = class_2338()
    fun method_43077(sound: class_3414) = world.method_43128(null, 0.0, 0.0, 0.0, sound, class_3419.field_15254, 1f, 1f)
}

open class class_1676(world: class_1937) : class_1297(world)

open class class_1309(world: class_1937) : class_1297(world) {
    private val effects = LinkedHashMap<class_6880<class_1291>, class_1293>()

    // A weaker or shorter effect leaves the one already there
    fun method_6092(e: class_1293) = effects[e.method_5579()].let { old ->
        (old == null || compareValuesBy(old, e, { it.method_5578() }, { it.method_5584() }) < 0).also { if (it) effects[e.method_5579()] = e }
    }
    fun method_6059(type: class_6880<class_1291>) = type in effects
    fun method_6112(type: class_6880<class_1291>) = effects[type]
    fun method_6016(type: class_6880<class_1291>) = effects.remove(type) != null
    fun method_6026() = effects.values
    fun method_5773() {
        effects.values.toList().forEach { if (!it.method_5585(this) {}) effects.remove(it.method_5579(), it) }
        tickListeners.forEach { it(this) }
    }

    companion object {
        // Where a library's per-tick hook (Trinkets) joins the living-entity tick
        val tickListeners = mutableListOf<(class_1309) -> Unit>()
    }
}

open class class_1657(world: class_1937) : class_1309(world) {
    private val inventory = class_1661()
    /**
     * Only the 36 main inventory slots are added, numbered 0 to 35, while Minecraft's player
     * screen puts crafting and armour slots first, so indices differ.
     */
    @JvmField val field_7498 = class_1703().apply { repeat(36) { method_7621(class_1735(inventory, it)) } }
    @JvmField var field_7512 = field_7498
    var creative = false
    fun method_31548() = inventory
    fun method_7337() = creative
    /**
     * This only records the stack in the world's list, while Minecraft spawns an item entity.
     */
    fun method_7328(stack: class_1799, retainOwnership: Boolean) { method_37908().droppedItems += stack }
}
