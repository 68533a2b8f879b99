// The host's part, as Fabric Loader and the game would play it: start the mod, put the goggles named on the command
// line (default the regular ones) on a player in the dark, run 100 ticks and print what the player has.
package example

import dev.emi.trinkets.api.TrinketsApi
import net.fabricmc.api.ModInitializer
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.*
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGoggles.id
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler

fun main(args: Array<String>) {
    FabricLoader.getInstance().getEntrypoints("main", ModInitializer::class.java).forEach { it.onInitialize() }
    val name = args.firstOrNull() ?: "nightvision_goggles"
    val goggles = class_1799(class_7923.field_41178.method_10223(id(name))!!)
    val player = class_1657(class_1937())
    TrinketsApi.getTrinketComponent(player).get().inventory.getValue("head").getValue("face").method_5447(0, goggles)
    repeat(100) { player.method_37908().time++; player.method_5773() }
    player.method_6026().forEach { println("${class_7923.field_41174.method_10221(it.method_5579().comp_349())} ${it.method_5578() + 1}, ${it.method_5584()} ticks") }
    println("$name: mode ${NightvisionGogglesModeHandler.getMode(goggles)}, damage ${goggles.method_7919()}/${goggles.method_7936()}")
}
