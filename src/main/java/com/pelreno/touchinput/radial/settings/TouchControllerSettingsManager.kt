package com.pelreno.touchinput.radial.settings

/** The touch controller's settings; the pad lambdas only hand a [Settings] on to the pads. */
class TouchControllerSettingsManager {
    class Settings
}
