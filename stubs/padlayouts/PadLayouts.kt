// Stand-ins for the emulator's touch pad layouts, whose drawing this project does not contain.
// Each pad only opens and closes its own group on the composer it is given: the group key names
// the layout and side (layout * 10, plus 1 for the right pad), the data key is the flags handed on.
package padlayouts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pelreno.touchinput.radial.settings.TouchControllerSettingsManager
import gg.padkit.PadKitScope

private fun pad(key: Int, composer: Composer, changed: Int) {
    composer.startMovableGroup(key, changed)
    composer.endMovableGroup()
}


object PadLayout101 {
    fun RightPad(scope: PadKitScope, modifier: Modifier, settings: TouchControllerSettingsManager.Settings, composer: Composer, changed: Int, default: Int) =
        pad(1011, composer, changed)
}

object PadLayout106 {
    fun LeftPad(scope: PadKitScope, modifier: Modifier, settings: TouchControllerSettingsManager.Settings, composer: Composer, changed: Int, default: Int) =
        pad(1060, composer, changed)
}

object PadLayout155 {
    fun RightPad(scope: PadKitScope, modifier: Modifier, settings: TouchControllerSettingsManager.Settings, composer: Composer, changed: Int, default: Int) =
        pad(1551, composer, changed)
}

object PadLayout160 {
    fun LeftPad(scope: PadKitScope, modifier: Modifier, settings: TouchControllerSettingsManager.Settings, composer: Composer, changed: Int, default: Int) =
        pad(1600, composer, changed)
    fun RightPad(scope: PadKitScope, modifier: Modifier, settings: TouchControllerSettingsManager.Settings, composer: Composer, changed: Int, default: Int) =
        pad(1601, composer, changed)
}

object PadLayout166 {
    fun LeftPad(scope: PadKitScope, modifier: Modifier, settings: TouchControllerSettingsManager.Settings, composer: Composer, changed: Int, default: Int) =
        pad(1660, composer, changed)
    fun RightPad(scope: PadKitScope, modifier: Modifier, settings: TouchControllerSettingsManager.Settings, composer: Composer, changed: Int, default: Int) =
        pad(1661, composer, changed)
}

object PadLayout172 {
    fun LeftPad(scope: PadKitScope, modifier: Modifier, settings: TouchControllerSettingsManager.Settings, composer: Composer, changed: Int, default: Int) =
        pad(1720, composer, changed)
    fun RightPad(scope: PadKitScope, modifier: Modifier, settings: TouchControllerSettingsManager.Settings, composer: Composer, changed: Int, default: Int) =
        pad(1721, composer, changed)
}

object PadLayout178 {
    fun LeftPad(scope: PadKitScope, modifier: Modifier, settings: TouchControllerSettingsManager.Settings, composer: Composer, changed: Int, default: Int) =
        pad(1780, composer, changed)
    fun RightPad(scope: PadKitScope, modifier: Modifier, settings: TouchControllerSettingsManager.Settings, composer: Composer, changed: Int, default: Int) =
        pad(1781, composer, changed)
}

object PadLayout184 {
    fun LeftPad(scope: PadKitScope, modifier: Modifier, settings: TouchControllerSettingsManager.Settings, composer: Composer, changed: Int, default: Int) =
        pad(1840, composer, changed)
    fun RightPad(scope: PadKitScope, modifier: Modifier, settings: TouchControllerSettingsManager.Settings, composer: Composer, changed: Int, default: Int) =
        pad(1841, composer, changed)
}
