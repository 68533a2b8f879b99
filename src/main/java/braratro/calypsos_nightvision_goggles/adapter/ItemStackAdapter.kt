/*
 * Adds amount to method_7919, capped at method_7936 minus one: with a limit of 24000, 23999 plus 1
 * stays 23999.
 */
package braratro.calypsos_nightvision_goggles.adapter

import net.minecraft.*

object ItemStackAdapter {
    fun hurtNoBreak(stack: class_1799, owner: class_1309, amount: Int) =
        stack.method_7974(minOf(stack.method_7919() + amount, stack.method_7936() - 1))
}
