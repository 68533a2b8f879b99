/*
 * Adapts the shared CyberChickenEggItem to this game version. The constructor passes item settings
 * carrying a component built with 0 and 0.0F. The Factory lets shared code create instances
 * without naming this subclass. The two sound hooks each emit one fixed sound at the player's
 * position.
 */
package braratro.calypsos_nightvision_goggles.v1_21.item

import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1937
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_4174

/**
 * The settings and component are built inline in the superclass call, so every instance gets the
 * same values, and changing a number here changes all eggs.
 */
class CyberChickenEggItem :
    braratro.calypsos_nightvision_goggles.item.CyberChickenEggItem(
        class_1792.class_1793()
            .method_19265(
                class_4174.class_4175()
                    .method_19238(0)
                    .method_19237(0.0F)
                    .method_19240()
                    .method_19242(),
            ),
    ) {
    class Factory : braratro.calypsos_nightvision_goggles.item.CyberChickenEggItem.Factory {
        /**
         * Each call returns a new item, so two invocations never share an instance.
         */
        override fun invoke(): CyberChickenEggItem = CyberChickenEggItem()
    }

    /**
     * Sounds are placed at the player's method_23317, method_23318 and method_23321 coordinates,
     * with volume and pitch both 1.0. The two hooks differ only in their sound and category
     * constants.
     */
    override fun playBerryBushSound(
        level: class_1937,
        player: class_1657,
    ) {
        level.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_17617,
            class_3419.field_15248,
            1.0F,
            1.0F,
        )
    }

    override fun playChickenSound(
        level: class_1937,
        player: class_1657,
    ) {
        level.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_14871,
            class_3419.field_15254,
            1.0F,
            1.0F,
        )
    }
}
