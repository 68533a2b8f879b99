// Stand-in for GeckoLib.
package software.bernie.geckolib.model

import net.minecraft.class_2960

open class DefaultedItemGeoModel<T>(assetSubpath: class_2960)
