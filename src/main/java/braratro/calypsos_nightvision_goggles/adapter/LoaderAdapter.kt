/*
 * Reads Fabric Loader's environment type on each access and is true only on the client side.
 */
package braratro.calypsos_nightvision_goggles.adapter

import net.fabricmc.api.EnvType
import net.fabricmc.loader.api.FabricLoader

object LoaderAdapter {
    val isClient get() = FabricLoader.getInstance().environmentType == EnvType.CLIENT
}
