// Stand-in for GeckoLib: an item model named by its asset path.
package software.bernie.geckolib.model

import net.minecraft.class_2960

open class DefaultedItemGeoModel<T>(val assetSubpath: class_2960)
