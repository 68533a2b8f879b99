// The host's part: start the mod as Fabric Loader would, wear the goggles named in the dark, tick 100 times.
package example

import dev.emi.trinkets.api.TrinketsApi
import net.fabricmc.api.ModInitializer
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.*
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGoggles.id
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler

fun main(args: Array<String>) {
    // Runs every "main" entrypoint before anything reads a registry, because the item lookup below
    // needs the mod to have registered its goggles.
    FabricLoader.getInstance().getEntrypoints("main", ModInitializer::class.java).forEach { it.onInitialize() }
    val name = args.firstOrNull() ?: "nightvision_goggles"
    // The !! throws when no item is registered under the mod namespace with the given path, for
    // example after a misspelt argument.
    val goggles = class_1799(class_7923.field_41178.method_10223(id(name))!!)
    val player = class_1657(class_1937())
    TrinketsApi.getTrinketComponent(player).get().inventory.getValue("head").getValue("face").method_5447(0, goggles)
    // Each step advances the world's time by one before the player's tick, as the test helper
    // does.
    repeat(100) { player.method_37908().time++; player.method_5773() }
    println("Effects: " + player.method_6026().map { class_7923.field_41174.method_10221(it.method_5579().comp_349()) })
    println("$name: mode ${NightvisionGogglesModeHandler.getMode(goggles)}, damage ${goggles.method_7919()}/${goggles.method_7936()}")
}
