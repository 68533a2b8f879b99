package braratro.calypsos_nightvision_goggles.adapter

import net.minecraft.class_1291
import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_6880

object MobEffectAdapter {
    val jumpBoost: class_6880<class_1291> = class_1294.field_5913
    val digSpeed: class_6880<class_1291> = class_1294.field_5917

    fun createMobEffectInstance(type: class_6880<class_1291>, duration: Int, amplifier: Int, ambient: Boolean, visible: Boolean, showIcon: Boolean) =
        class_1293(type, duration, amplifier, ambient, visible, showIcon)

    fun getEffectReference(instance: class_1293): class_1291 = instance.method_5579().comp_349()

    fun getEffectHolder(instance: class_1293): class_6880<class_1291> = instance.method_5579()
}
