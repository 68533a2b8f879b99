// Stand-in for Vista: its own check takes only Vista's cassettes, in slot 0.
package net.mehvahdjukaar.vista.common

import net.minecraft.*

open class CassetteItem(settings: class_1792.class_1793) : class_1792(settings)

open class TVBlockEntity {
    open fun method_5437(slot: Int, stack: class_1799) =
        slot == 0 && class_7923.field_41178.method_10221(stack.method_7909())?.namespace == "vista"
}
