/*
 * Registers the seven goggle items and the cyber chicken egg through a register function that the
 * caller supplies, and keeps the returned holders in lateinit fields. Each goggle item comes from
 * the service-loaded NightvisionGogglesItem factory with its own variant, and the egg comes from
 * its own factory. The fields stay unset until registerItems runs, so reading one earlier throws
 * UninitializedPropertyAccessException. Tags.Goggles is the item tag that the screen mixin checks
 * before a click switches modes.
 */
package braratro.calypsos_nightvision_goggles

import net.minecraft.*

import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesKeys as Keys
import braratro.calypsos_nightvision_goggles.item.CyberChickenEggItem
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesItem
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesVariant
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.variant.*

object CalypsosNightVisionGogglesItems {
    lateinit var nightvisionGoggles: class_6880<class_1792>
    lateinit var nightOwlGoggles: class_6880<class_1792>
    lateinit var purifierGoggles: class_6880<class_1792>
    lateinit var robotChickenGoggles: class_6880<class_1792>
    lateinit var cuteChickenGoggles: class_6880<class_1792>
    lateinit var byteBuddiesGoggles: class_6880<class_1792>
    lateinit var clockworkGoggles: class_6880<class_1792>
    lateinit var cyberChickenEgg: class_6880<class_1792>

    fun registerItems(register: (class_2960, class_1792) -> class_6880<class_1792>) {
        // A local helper, so the goggle registrations differ only in key and variant.
        fun goggles(id: class_2960, variant: NightvisionGogglesVariant) = register(id, NightvisionGogglesItem.Factory(variant))
        nightvisionGoggles = goggles(Keys.nightvisionGoggles, RegularVariant)
        nightOwlGoggles = goggles(Keys.nightOwlGoggles, NightOwlVariant)
        purifierGoggles = goggles(Keys.purifierGoggles, PurifierVariant)
        robotChickenGoggles = goggles(Keys.robotChickenGoggles, RobotChickenVariant)
        cuteChickenGoggles = goggles(Keys.cuteChickenGoggles, CuteChickenVariant)
        byteBuddiesGoggles = goggles(Keys.byteBuddiesGoggles, ByteBuddiesVariant)
        clockworkGoggles = goggles(Keys.clockworkGoggles, ClockworkVariant)
        cyberChickenEgg = register(Keys.cyberChickenEgg, CyberChickenEggItem.Factory())
    }

    object Tags {
        @JvmField val Goggles =
            class_6862.method_40092(class_7924.field_41197, CalypsosNightVisionGoggles.id("goggles"))
    }
}
