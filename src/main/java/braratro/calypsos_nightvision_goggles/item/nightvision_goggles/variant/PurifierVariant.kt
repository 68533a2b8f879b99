/*
 * Defines the purifier goggle variant, which strips effects of one category from the wearer and
 * wears the goggles down when it does. tick checks method_7919() against method_7936() - 1 and
 * lets AUTO mode act even when isEnabled is false. Each entity is throttled through
 * lastTickForEntity.
 */
package braratro.calypsos_nightvision_goggles.item.nightvision_goggles.variant

import java.util.UUID

import net.minecraft.class_1309
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_4081
import net.minecraft.class_5250

import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesKeys
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesSoundEvents
import braratro.calypsos_nightvision_goggles.adapter.ItemStackAdapter
import braratro.calypsos_nightvision_goggles.adapter.MobEffectAdapter
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesItem
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesVariant

import software.bernie.geckolib.model.DefaultedItemGeoModel

object PurifierVariant : NightvisionGogglesVariant {
    override val description: List<class_5250> =
        listOf(class_2561.method_43471("item.calypsos_nightvision_goggles.purifier_goggles.tooltip.description"))
    override val model: DefaultedItemGeoModel<NightvisionGogglesItem> =
        DefaultedItemGeoModel(CalypsosNightVisionGogglesKeys.purifierGoggles)
    /**
     * Game time of the last purge attempt for each entity UUID; entries are kept after the goggles
     * are unequipped.
     */
    private val lastTickForEntity = mutableMapOf<UUID, Long>()

    override fun tick(stack: class_1799, owner: class_1309) {
        super.tick(stack, owner)

        val mode = NightvisionGogglesModeHandler.getMode(stack)!!
        if (stack.method_7919() < stack.method_7936() - 1)
            if (mode == NightvisionGogglesModeHandler.Mode.AUTO || mode.isEnabled(stack, owner)) {
                // Purify at most once every 60 ticks per entity
                if (lastTickForEntity[owner.method_5667()]?.let { (owner.method_37908().method_8510() - it) < 60 } != true) {
                    // The timestamp is stored before the purge, so an attempt that removes nothing
                    // still starts the 60-tick wait. With a last entry of 100, ticks 101 to 159
                    // skip and tick 160 runs.
                    lastTickForEntity[owner.method_5667()] = owner.method_37908().method_8510()
                    // filter first copies the matching effects into a new list, so removing them
                    // does not change the collection being walked. map then removes every match
                    // before any checks for a true result.
                    owner.method_6026()
                        .filter { MobEffectAdapter.getEffectReference(it).method_18792() == class_4081.field_18272 }
                        .map {
                            owner.method_6016(MobEffectAdapter.getEffectHolder(it))
                        }
                        .any { it }
                        .takeIf { it }
                        ?.also {
                            // The cost is paid once per purge, however many effects were removed;
                            // hurtNoBreak is given 1800.
                            ItemStackAdapter.hurtNoBreak(stack, owner, 1800)
                            owner.method_43077(CalypsosNightVisionGogglesSoundEvents.accessoryPurify)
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
}
