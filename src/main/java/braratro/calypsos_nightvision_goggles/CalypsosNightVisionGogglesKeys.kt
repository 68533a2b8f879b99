/*
 * Identifiers under the mod namespace for each item, used for registration and, for the regular
 * goggles, for the model lookup in RegularVariant; nightOwlGoggles, for example, pairs
 * calypsos_nightvision_goggles with night_owl_goggles.
 */
package braratro.calypsos_nightvision_goggles

import braratro.calypsos_nightvision_goggles.CalypsosNightVisionGoggles.id

object CalypsosNightVisionGogglesKeys {
    val nightvisionGoggles = id("nightvision_goggles")
    val nightOwlGoggles = id("night_owl_goggles")
    val purifierGoggles = id("purifier_goggles")
    val robotChickenGoggles = id("robot_chicken_goggles")
    val cuteChickenGoggles = id("cute_chicken_goggles")
    val byteBuddiesGoggles = id("byte_buddies_goggles")
    val clockworkGoggles = id("clockwork_goggles")
    val cyberChickenEgg = id("cyber_chicken_egg")
}
