/*
 * Defines the cute chicken goggle variant: its model, three tooltip lines, a fall-damage hook that
 * shrinks hits while the goggles work, and a daily egg for wearers that have an inventory. The
 * init block registers the hook once, when the object is first used, and tick then drives the egg
 * timer. nextEggTime is shared by every wearer through this singleton and is keyed by UUID. Its
 * entries are only ever written, never removed.
 */
package braratro.calypsos_nightvision_goggles.item.nightvision_goggles.variant

import java.util.UUID

import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2561
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_5250
import net.minecraft.class_6067
import net.minecraft.class_6885

import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesItems
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesKeys
import braratro.calypsos_nightvision_goggles.adapter.AccessoryIntegration
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesItem
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesVariant
import braratro.calypsos_nightvision_goggles.util.event.LivingHurtEvents

import software.bernie.geckolib.model.DefaultedItemGeoModel

object CuteChickenVariant : NightvisionGogglesVariant {
    override val model: DefaultedItemGeoModel<NightvisionGogglesItem> =
        DefaultedItemGeoModel(CalypsosNightVisionGogglesKeys.cuteChickenGoggles)
    override val description: List<class_5250> =
        listOf(
            class_2561.method_43471("item.calypsos_nightvision_goggles.cute_chicken_goggles.tooltip.description.0"),
            class_2561.method_43471("item.calypsos_nightvision_goggles.cute_chicken_goggles.tooltip.description.1"),
            class_2561.method_43471("item.calypsos_nightvision_goggles.cute_chicken_goggles.tooltip.description.2"),
        )
    /**
     * Per-entity tick at which the next egg is due; Long.MAX_VALUE marks today's egg as already
     * laid.
     */
    private val nextEggTime = mutableMapOf<UUID, Long>()

    init {
        // Working goggles cut fall damage to a fifth
        LivingHurtEvents.MODIFY_FALL_DAMAGE.register { entity, _, amount ->
            AccessoryIntegration.getEquipped(entity, class_6885.method_40246(CalypsosNightVisionGogglesItems.cuteChickenGoggles))?.let { stack ->
                val mode = NightvisionGogglesModeHandler.getMode(stack) ?: return@let
                // The hook needs a mode, method_7919() below method_7936() - 1, and mode.isEnabled
                // to be true; if any of these fails, the amount is left untouched.
                if (stack.method_7919() < stack.method_7936() - 1) {
                    if (mode.isEnabled(stack, entity)) {
                        // For example, a 10-point fall becomes 2.
                        return@register amount * 0.2f
                    }
                }
            }
            // Reached when no goggles are found or any check fails, including a null mode, because
            // return@let only leaves the let block.
            amount
        }
    }

    override fun tick(stack: class_1799, owner: class_1309) {
        super.tick(stack, owner)

        val level = owner.method_37908()
        val gameTime = level.method_8510()

        // Eggs are handled only while level.field_9236 is false, and only for owners that are
        // class_6067.
        if (!level.field_9236 && owner is class_6067) {
            val uuid = owner.method_5667()
            // Pick a random moment within the current day to lay an egg
            if (!nextEggTime.containsKey(uuid) || gameTime % 24000 == 0L) {
                // Rounds down to the start of the day, then adds a random offset: at gameTime
                // 50000 the day starts at 48000, so the egg falls between 48000 and 71999. If the
                // picked time is already behind gameTime, no egg is laid until the next reset.
                nextEggTime[uuid] = gameTime / 24000 * 24000 + level.field_9229.method_43048(24000)
            }

            val targetTime = nextEggTime[uuid]!!

            // The five-tick window, targetTime to targetTime + 4, lets a failed insert be retried
            // on the following ticks before the moment passes.
            if (gameTime >= targetTime && gameTime < targetTime + 5) {
                val eggStack = class_1799(class_1802.field_8803)
                // Only a result reporting method_7960() counts as laid; otherwise the target stays
                // set for another try.
                if (owner.method_35199().method_5491(eggStack).method_7960()) {
                    // Laid for today
                    nextEggTime[uuid] = Long.MAX_VALUE
                    // Both sounds play at the owner's position. The player argument is null unless
                    // the owner is a class_1657.
                    level.method_43128(
                        owner as? class_1657,
                        owner.method_23317(),
                        owner.method_23318(),
                        owner.method_23321(),
                        class_3417.field_14871,
                        class_3419.field_15248,
                        1.0f,
                        1.0f
                    )
                    level.method_43128(
                        owner as? class_1657,
                        owner.method_23317(),
                        owner.method_23318(),
                        owner.method_23321(),
                        class_3417.field_15219,
                        class_3419.field_15248,
                        1.0f,
                        1.0f
                    )
                }
            }
        }
    }

    /**
     * Only delegates; equipping adds nothing for this variant.
     */
    override fun onEquipped(stack: class_1799, entity: class_1309) {
        super.onEquipped(stack, entity)
    }

    override fun onUnequipped(stack: class_1799, entity: class_1309) {
        super.onUnequipped(stack, entity)
    }
}
