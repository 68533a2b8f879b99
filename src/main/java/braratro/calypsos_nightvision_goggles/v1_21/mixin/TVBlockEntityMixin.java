/*
 * Widens the TV block entity's item check for a slot so that any stack holding a CassetteItem is
 * accepted.
 */
package braratro.calypsos_nightvision_goggles.v1_21.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.mehvahdjukaar.vista.common.CassetteItem;
import net.mehvahdjukaar.vista.common.TVBlockEntity;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(TVBlockEntity.class)
public class TVBlockEntityMixin {

    // Any cassette item may be placed in the TV, otherwise defer to the original check
    @WrapMethod(method = "method_5437(ILnet/minecraft/class_1799;)Z")
    private boolean calypsos_nightvision_goggles$allowCustomCassettes(
        int slot,
        class_1799 stack,
        Operation<Boolean> original
    ) {
        // Because || short-circuits, the original check runs only for items that are not
        // cassettes, and cassettes are accepted whatever the slot index.
        return stack.method_7909() instanceof CassetteItem || original.call(slot, stack);
    }
}
