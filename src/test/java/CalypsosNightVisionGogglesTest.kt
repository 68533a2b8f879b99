/*
 * JUnit suite that boots the mod once through its Fabric initializer and checks each feature by
 * wearing goggles on fresh entities. The helpers build a player in a world at a chosen light
 * level, put a stack with a set mode into the head/face trinket slot, and tick entities while
 * advancing world time. Mixin handlers are invoked by reflection, with Operation lambdas that
 * record or compute what the wrapped call would receive. All tests share the registries and the
 * static CountingTicker counter.
 */
package braratro.calypsos_nightvision_goggles

import com.llamalad7.mixinextras.injector.wrapoperation.Operation
import dev.emi.trinkets.CreativeTrinketSlot
import dev.emi.trinkets.api.TrinketsApi
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.loader.api.FabricLoader
import net.mehvahdjukaar.vista.common.*
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGoggles.id
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesItems as Items
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesMobEffects.ShadowHopper
import braratro.calypsos_nightvision_goggles.effect.ShadowHopperMobEffect
import braratro.calypsos_nightvision_goggles.fabric.v1_21.item.nightvision_goggles.C2SSwitchModePacket
import braratro.calypsos_nightvision_goggles.util.ContainerType.Data
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler as Modes
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler.Mode.*
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.variant.ByteBuddiesVariant
import braratro.calypsos_nightvision_goggles.v1_21.CalypsosNightVisionGogglesCassettes.nightvisionGogglesCassette
import braratro.calypsos_nightvision_goggles.v1_21.mixin.*

class CountingTicker : ByteBuddiesVariant.Ticker {
    // The counter lives in the companion, so every instance adds to the same count across tests.
    override fun tick(stack: class_1799, owner: class_1309) { ticks++ }
    companion object { var ticks = 0 }
}

// The mod runs as its Fabric initializer joins it; mixin handlers are called as woven
class CalypsosNightVisionGogglesTest {
    companion object {
        /**
         * Runs once when the test class initialises, before any test, so all tests see the same
         * registrations.
         */
        init { FabricLoader.getInstance().getEntrypoints("main", ModInitializer::class.java).forEach { it.onInitialize() } }
    }

    /**
     * Light defaults to 0, which is below the AUTO threshold of 8, so AUTO goggles act unless a
     * test passes a higher value.
     */
    private fun player(light: Int = 0) = class_1657(class_1937().apply { lightLevel = light })
    private fun face(entity: class_1309) = TrinketsApi.getTrinketComponent(entity).get().inventory.getValue("head").getValue("face")
    /**
     * Sets the mode before the stack goes into slot 0, and returns that same stack so later
     * assertions see its mode and damage.
     */
    private fun wear(entity: class_1309, item: class_6880<class_1792>, mode: Modes.Mode = AUTO) =
        class_1799(item.comp_349()).also { Modes.setMode(it, mode); face(entity).method_5447(0, it) }
    private fun tick(entity: class_1309, times: Int = 1) = repeat(times) { entity.method_37908().time++; entity.method_5773() }
    /**
     * Finds the single declared method whose name ends with the given suffix, so each suffix must
     * match exactly one handler; a Class target is invoked with a null receiver.
     */
    private fun handler(target: Any, name: String, vararg args: Any?) = (target as? Class<*> ?: target.javaClass).declaredMethods
        .single { it.name.endsWith(name) }.apply { isAccessible = true }.invoke(target.takeIf { it !is Class<*> }, *args)
    /**
     * Runs a LivingEntityMixin wrapper with amount 10 and returns the amount it forwards, read
     * from the Operation's third argument; returning true also satisfies the boolean fall-damage
     * wrapper.
     */
    private fun hurt(entity: class_1309, source: class_1282, handler: String = "\$modifyDamage"): Any? {
        var applied: Any? = null
        handler(LivingEntityMixin(), handler, entity, source, 10f, Operation { applied = it[2]; true })
        return applied
    }
    private fun breakBlock(player: class_1657, block: class_2248) =
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(player.method_37908(), player, class_2338(), class_2680(block), null)

    @Test fun `the initializer registers goggles, egg, cassette, effects, sound, component and packet`() {
        assertEquals(7, Items.Tags.Goggles.values.count { class_7923.field_41178.method_10223(it) != null })
        assertFalse(null in listOf(class_7923.field_41178.method_10223(id("cyber_chicken_egg")), class_7923.field_41178.method_10223(id("nightvision_goggles_cassette")),
            class_7923.field_41174.method_10223(id("shadow_hopper")), class_7923.field_41174.method_10223(id("clockwork_focus")),
            class_7923.field_41172.method_10223(id("accessory_purify")), class_7923.field_49658.method_10223(id("mode"))))
        assertTrue(PayloadTypeRegistry.codecs.keys.any { it.id == id("switch_mode") })
    }

    @Test fun `night vision by mode and light, wearing the goggles down to one short of breaking, full brightness while on, and gone with them`() {
        // Each case uses a fresh player and one tick: AUTO at light 7 gives night vision, AUTO at
        // 8 none, ON at 15 yes, OFF at 0 no.
        fun nightVision(mode: Modes.Mode, light: Int) = player(light).also { wear(it, Items.nightvisionGoggles, mode); tick(it) }.method_6059(class_1294.field_5925)
        assertEquals(listOf(true, false, true, false), listOf(nightVision(AUTO, 7), nightVision(AUTO, 8), nightVision(ON, 15), nightVision(OFF, 0)))
        val player = player()
        // Damage starts at the limit minus 3. The first two ticks add one each; the third sees the
        // limit minus 1 and does nothing, so damage ends one short of breaking.
        val goggles = wear(player, Items.nightvisionGoggles).apply { method_7974(method_7936() - 3) }.also { tick(player, 3) }
        fun scale(player: class_1657) = handler(GameRendererMixin::class.java, "Scale", 0.5f, player, 0f)
        // The renderer scale is expected to be 1.0 with ON goggles and 0.5 with OFF goggles, and
        // also 0.5 for a player whose 999-duration visible night vision fails the predicate.
        val scales = listOf(ON, OFF).map { Modes.setMode(goggles, it); scale(player) } + scale(player().apply { method_6092(class_1293(class_1294.field_5925, 999, 0, false, true, true)) })
        // Emptying the face slot must remove night vision without a further tick.
        face(player).method_5447(0, class_1799.field_8037)
        assertEquals(listOf(goggles.method_7936() - 1, false, 1.0f, 0.5f, 0.5f), listOf(goggles.method_7919(), player.method_6059(class_1294.field_5925)) + scales)
    }

    @Test fun `tooltip with description and mode, and armour on every variant but the regular`() {
        val item = Items.nightOwlGoggles.comp_349()
        // A fresh night-owl stack has the default AUTO mode, so its second tooltip line is the
        // auto key.
        val tooltip = mutableListOf<class_2561>().also { item.method_7851(class_1799(item), object : class_1792.class_9635 {}, it, object : class_1836 {}) }
        assertEquals(listOf("night_owl_goggles.tooltip.description", "tooltip.mode.auto"), tooltip.map { (it as class_5250).key.substringAfter("goggles.") })
        // The night owl carries one modifier of value 2.0, and the regular goggles carry none.
        assertEquals(listOf(listOf(2.0), listOf()), listOf(item, Items.nightvisionGoggles.comp_349()).map { it.method_7844().modifiers.map { it.value } })
    }

    @Test fun `right clicks on goggles, in an open menu or a creative trinket slot, cycle their mode on the server, and an unknown container or a slot without goggles changes nothing`() {
        // Calls the screen mixin with button 1 and a fixed slot, and reports whether the click was
        // cancelled.
        fun rightClick(screen: class_465, slot: class_1735) = CallbackInfoReturnable<Boolean>("", true)
            .also { handler(AbstractContainerScreenMixin(), "Mode", screen, 0.0, 0.0, Operation { slot }, 1, it) }.isCancelled
        val goggles = class_1799(Items.clockworkGoggles.comp_349())
        // The open menu holds two one-slot containers: goggles at slot 0 and a stack without
        // goggles at slot 1.
        val player = player().apply { field_7512 = class_1703().apply { listOf(goggles, class_1799(class_1802.field_8803)).forEach { method_7621(class_1735(class_1277(1).apply { method_5447(0, it) }, 0)) } } }
        ClientPlayNetworking.serverPlayer = player
        // Three clicks, each cancelled, cycle AUTO to ON, then OFF, then back to AUTO.
        assertEquals(listOf(ON, OFF, AUTO), (1..3).map { assertTrue(rightClick(class_465(), player.field_7512.method_7611(0))); Modes.getMode(goggles) })
        // The unknown container type chest_boat, and the normal slot without goggles, must both
        // leave every stack as it was.
        ClientPlayNetworking.send(C2SSwitchModePacket(0, "chest_boat", Data.Normal))
        ClientPlayNetworking.send(C2SSwitchModePacket(1, "normal", Data.Normal))
        assertEquals(listOf(AUTO, null), listOf(goggles, player.field_7512.method_7611(1).method_7677()).map { Modes.getMode(it) })
        // On a class_481 screen, a click on the creative trinket slot moves the worn purifier from
        // AUTO to ON.
        val worn = wear(player, Items.purifierGoggles).also { rightClick(class_481(), CreativeTrinketSlot(face(player), 0)) }
        assertEquals(ON, Modes.getMode(worn))
    }

    @Test fun `night owl keeps shadow hopper on, whose jump boost falls with the light`() {
        val owl = player().also { wear(it, Items.nightOwlGoggles); tick(it, 2) }
        fun jump(player: class_1657) = player.also { (ShadowHopper.comp_349() as ShadowHopperMobEffect).tick(it) }.method_6112(class_1294.field_5913)?.method_5578()
        // Light 0 gives jump amplifier 7, light 7 gives 0, and light 8 gives no jump boost.
        assertEquals(listOf(true, 7, 0, null), listOf(owl.method_6059(ShadowHopper), jump(owl), jump(player(7)), jump(player(8))))
    }

    @Test fun `purifier removes harmful effects only, at a cost of 1800`() {
        val harmful = class_6880(class_1291(class_4081.field_18272, 0))
        val player = player(15).apply { listOf(harmful, class_1294.field_5917).forEach { method_6092(class_1293(it, 99, 0, false, true, true)) } }
        val goggles = wear(player, Items.purifierGoggles).also { tick(player) }
        // After one tick at light 15, the field_18272 effect is gone, field_5917 stays, damage is
        // exactly 1800, and one sound has played.
        assertEquals(listOf(false, true, 1800, 1), listOf(player.method_6059(harmful), player.method_6059(class_1294.field_5917), goggles.method_7919(), player.method_37908().sounds.size))
    }

    @Test fun `robot chicken finds eggs in ores only`() {
        val ore = class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("minecraft:diamond_ore"), class_2248())
        val player = player().also { wear(it, Items.robotChickenGoggles) }
        // Breaks the block 100 times and then counts the non-empty slots among the first 36, not
        // the items in them.
        fun eggs(block: class_2248) = repeat(100) { breakBlock(player, block) }.let { (0 until 36).count { !player.method_31548().method_5438(it).method_7960() } }
        // A plain block must fill no slots; the ore must fill between 1 and 20, which allows for
        // chance.
        assertEquals(listOf(0, true), listOf(eggs(class_2248()), eggs(ore) in 1..20))
    }

    @Test fun `cute chicken cuts fall damage to a fifth and lays one egg a day into an inventory`() {
        val hen = object : class_1309(class_1937()), class_6067 {
            val inventory = class_1277(5)
            override fun method_35199() = inventory
        }
        wear(hen, Items.cuteChickenGoggles, ON)
        // Fall damage of 10 goes through the fall-damage wrapper and must come out as 2, a fifth.
        assertEquals(2f, hurt(hen, class_1282(null, null), "FallDamage"))
        // After 24000 ticks, exactly one of the five inventory slots must hold something.
        tick(hen, 24000)
        assertEquals(1, (0 until 5).count { !hen.inventory.method_5438(it).method_7960() })
    }

    @Test fun `byte buddies give haste on a block break and run their tickers`() {
        val player = player().also { wear(it, Items.byteBuddiesGoggles) }
        val ticks = CountingTicker.ticks.also { tick(player, 2); breakBlock(player, class_2248()) }
        // The shared counter must rise by exactly two over two ticks, and the break must leave
        // field_5917 with duration 1200.
        assertEquals(listOf(ticks + 2, 1200), listOf(CountingTicker.ticks, player.method_6112(class_1294.field_5917)!!.method_5584()))
    }

    @Test fun `clockwork adds 4 damage a focus level to projectile hits only`() {
        val archer = player().also { wear(it, Items.clockworkGoggles, ON) }
        val target = class_1309(archer.method_37908())
        // The source is a projectile entity with the archer as attacker.
        fun shoot() = hurt(target, class_1282(class_1676(archer.method_37908()), archer))
        // The calls run left to right: the first shot does 10 with no focus yet, the second does
        // 14 after one focus level adds 4, a direct archer hit does 10, and a shot after the face
        // slot is emptied does 10.
        assertEquals(listOf(10f, 14f, 10f, 10f), listOf(shoot(), shoot(), hurt(target, class_1282(archer, archer)), face(archer).method_5447(0, class_1799.field_8037).let { shoot() }))
    }

    @Test fun `eating the cyber chicken egg plays both sounds and uses it`() {
        val player = player()
        val egg = class_1799(Items.cyberChickenEgg.comp_349()).also { it.method_7909().method_7861(it, player.method_37908(), player) }
        // The sounds must arrive as field_17617 and then field_14871, and the stack must end
        // empty.
        assertEquals(listOf(class_3417.field_17617, class_3417.field_14871, true), player.method_37908().sounds + egg.method_7960())
    }

    @Test fun `the TV takes any cassette in any slot and leaves other stacks to its own check`() {
        // Runs the TV mixin's Cassettes handler for slot 1, with the Operation falling back to
        // TVBlockEntity's method_5437.
        fun accepts(item: class_1792) = handler(TVBlockEntityMixin(), "Cassettes", 1, class_1799(item), Operation { TVBlockEntity().method_5437(it[0] as Int, it[1] as class_1799) })
        // The cassette is accepted; a stack that is not a cassette is left to the block entity's
        // own check, which rejects it.
        assertEquals(listOf(true, false), listOf(accepts(nightvisionGogglesCassette), accepts(class_1802.field_8803)))
    }
}
