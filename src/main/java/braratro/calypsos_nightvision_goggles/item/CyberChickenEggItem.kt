/*
 * Item whose subclass, built by the first service-loaded Factory, supplies two sounds. When
 * method_7861 runs with a player as user, the berry-bush sound plays, then the chicken sound, and
 * then the parent method returns the resulting stack. Users that are not players hear neither
 * sound.
 */
package braratro.calypsos_nightvision_goggles.item

import net.minecraft.*

import braratro.calypsos_nightvision_goggles.util.ServiceLoaderUtil

abstract class CyberChickenEggItem(settings: class_1792.class_1793) : class_1792(settings) {
    interface Factory {
        operator fun invoke(): CyberChickenEggItem

        companion object : Factory by ServiceLoaderUtil.load<Factory>().first()
    }

    abstract fun playBerryBushSound(level: class_1937, player: class_1657)

    abstract fun playChickenSound(level: class_1937, player: class_1657)

    override fun method_7861(stack: class_1799, world: class_1937, user: class_1309): class_1799 {
        if (user is class_1657) {
            playBerryBushSound(world, user)
            playChickenSound(world, user)
        }
        return super.method_7861(stack, world, user)
    }
}
