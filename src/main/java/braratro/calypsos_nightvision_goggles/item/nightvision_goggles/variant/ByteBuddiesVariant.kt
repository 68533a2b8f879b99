/*
 * Defines the Byte Buddies goggles variant as a singleton NightvisionGogglesVariant with a
 * GeckoLib model, three tooltip lines and two extra behaviours. Each tick runs the interface's
 * default tick and then every Ticker service implementation. On first access to the object, its
 * init block registers a block-break listener. While the goggles are equipped and enabled, and
 * method_7919 is below method_7936 minus one, that listener applies the effect described by
 * DigSpeedPredicate unless method_6059 reports that type present.
 */
package braratro.calypsos_nightvision_goggles.item.nightvision_goggles.variant

import net.minecraft.class_1309
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_6885

import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesItems
import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGogglesKeys
import braratro.calypsos_nightvision_goggles.adapter.AccessoryIntegration
import braratro.calypsos_nightvision_goggles.adapter.MobEffectAdapter
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesItem
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesModeHandler
import braratro.calypsos_nightvision_goggles.item.nightvision_goggles.NightvisionGogglesVariant
import braratro.calypsos_nightvision_goggles.util.MobEffectPredicate
import braratro.calypsos_nightvision_goggles.util.ServiceLoaderUtil
import braratro.calypsos_nightvision_goggles.util.event.PlayerBlockBreakCallback

import software.bernie.geckolib.model.DefaultedItemGeoModel

object ByteBuddiesVariant : NightvisionGogglesVariant {
    override val model = DefaultedItemGeoModel<NightvisionGogglesItem>(CalypsosNightVisionGogglesKeys.byteBuddiesGoggles)
    override val description = listOf(
        class_2561.method_43471("item.calypsos_nightvision_goggles.byte_buddies_goggles.tooltip.description.0"),
        class_2561.method_43471("item.calypsos_nightvision_goggles.byte_buddies_goggles.tooltip.description.1"),
        class_2561.method_43471("item.calypsos_nightvision_goggles.byte_buddies_goggles.tooltip.description.2"),
    )

    // Extra per-tick behaviour supplied by service implementations
    interface Ticker {
        fun tick(stack: class_1799, owner: class_1309)

        // The companion is itself a Ticker, so Ticker.tick fans one call out to every loaded
        // implementation. The lazy list is filled through ServiceLoaderUtil on the first call and
        // reused afterward; with no implementations the call does nothing.
        companion object : Ticker {
            private val implementations by lazy { ServiceLoaderUtil.load<Ticker>() }

            override fun tick(stack: class_1799, owner: class_1309) {
                implementations.forEach { it.tick(stack, owner) }
            }
        }
    }

    override fun tick(stack: class_1799, owner: class_1309) {
        super.tick(stack, owner)
        // Runs after the default behaviour from super, so service tickers act after the base tick
        // on each call.
        Ticker.tick(stack, owner)
    }

    /**
     * One shared instance supplies both the type check and every argument of the constructed
     * effect in the listener. Its nullable fields are unwrapped with !!, so they must be set.
     */
    val DigSpeedPredicate =
        MobEffectPredicate(MobEffectAdapter.digSpeed, 1200, 0, false, true, true)

    init {
        // Registered once, when the object is first initialized. The listener uses only the player
        // argument and returns early when getEquipped finds no matching stack.
        PlayerBlockBreakCallback.CALLBACK.register { _, player, _, _ ->
            val stack = AccessoryIntegration.getEquipped(
                player,
                class_6885.method_40246(CalypsosNightVisionGogglesItems.byteBuddiesGoggles),
            ) ?: return@register
            // Assumes every equipped stack has a mode, since !! throws otherwise.
            val mode = NightvisionGogglesModeHandler.getMode(stack)!!

            // Only while the goggles are not about to break
            if (stack.method_7919() < stack.method_7936() - 1 && mode.isEnabled(stack, player)) {
                // Nothing is added while method_6059 reports the type present for the player.
                if (!player.method_6059(DigSpeedPredicate.type)) {
                    player.method_6092(
                        MobEffectAdapter.createMobEffectInstance(
                            DigSpeedPredicate.type,
                            DigSpeedPredicate.duration!!,
                            DigSpeedPredicate.amplifier!!,
                            DigSpeedPredicate.ambient!!,
                            DigSpeedPredicate.visible!!,
                            DigSpeedPredicate.showIcon!!,
                        )
                    )
                }
            }
        }
    }
}
