/*
 * Defines the robot chicken goggle variant, whose effect lives in a block-break callback
 * registered once in init rather than in tick. When a player breaking a block wears working,
 * enabled goggles and the block is in ORES_TAG, a random roll can give them a cyber chicken egg.
 * tick, onEquipped and onUnequipped only delegate to the interface.
 */
package braratro.calypsos_nightvision_goggles.item.nightvision_goggles.variant

import net.minecraft.class_1309
import net.minecraft.class_1799
import net.minecraft.class_2248
import net.minecraft.class_2561
import net.minecraft.class_5250
import net.minecraft.class_6862
import net.minecraft.class_6885
import net.minecraft.class_7924

import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGoggles
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesItems
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesKeys
import braratro.calypsos_nightvision_goggles.adapter.AccessoryIntegration
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesItem
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesVariant
import braratro.calypsos_nightvision_goggles.util.event.PlayerBlockBreakCallback

import software.bernie.geckolib.model.DefaultedItemGeoModel

object RobotChickenVariant : NightvisionGogglesVariant {
    /**
     * Block tag under the mod's own "ores" id; which blocks match depends on that tag's contents.
     */
    val ORES_TAG: class_6862<class_2248> =
        class_6862.method_40092(class_7924.field_41254, CalypsosNightVisionGoggles.id("ores"))
    override val model: DefaultedItemGeoModel<NightvisionGogglesItem> =
        DefaultedItemGeoModel(CalypsosNightVisionGogglesKeys.robotChickenGoggles)
    override val description: List<class_5250> =
        listOf(
            class_2561.method_43471("item.calypsos_nightvision_goggles.robot_chicken_goggles.tooltip.description.0"),
            class_2561.method_43471("item.calypsos_nightvision_goggles.robot_chicken_goggles.tooltip.description.1"),
        )

    init {
        // Breaking ores may reward a cyber chicken egg
        PlayerBlockBreakCallback.CALLBACK.register { level, player, _, blockState ->
            AccessoryIntegration.getEquipped(player, class_6885.method_40246(CalypsosNightVisionGogglesItems.robotChickenGoggles))?.let { stack ->
                val mode = NightvisionGogglesModeHandler.getMode(stack)!!
                if (stack.method_7919() < stack.method_7936() - 1) {
                    if (mode.isEnabled(stack, player)) {
                        // Logs every checked block and its tag result, but only when method_8608()
                        // is false.
                        if (!level.method_8608()) {
                            CalypsosNightVisionGoggles.LOGGER.info("破坏方块: ${blockState.method_26204().method_9539()}, 是否是矿物: ${blockState.method_26164(ORES_TAG)}")
                        }
                        if (blockState.method_26164(ORES_TAG)) {
                            // Only rolls under 0.05f grant an egg. The tag check runs first, so
                            // other blocks never roll.
                            if (level.method_8409().method_43057() < 0.05f) {
                                val eggStack = class_1799(CalypsosNightVisionGogglesItems.cyberChickenEgg.comp_349())
                                // When method_7394 reports false, the egg is passed to method_7328
                                // with false instead.
                                if (!player.method_31548().method_7394(eggStack)) {
                                    player.method_7328(eggStack, false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    override fun onEquipped(stack: class_1799, entity: class_1309) {
        super.onEquipped(stack, entity)
    }

    override fun onUnequipped(stack: class_1799, entity: class_1309) {
        super.onUnequipped(stack, entity)
    }

    /**
     * Only delegates; this variant does all its work in the break callback.
     */
    override fun tick(stack: class_1799, owner: class_1309) {
        super.tick(stack, owner)
    }
}
