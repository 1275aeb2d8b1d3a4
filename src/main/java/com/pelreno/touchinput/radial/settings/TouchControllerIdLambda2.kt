package com.pelreno.touchinput.radial.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import gg.padkit.PadKitScope
import padlayouts.PadLayout101

internal object TouchControllerIdLambda2 : Function5<Any?, Any?, Any?, Any?, Any?, Any> {
    fun Content(scope: PadKitScope, modifier: Modifier, settings: TouchControllerSettingsManager.Settings, composer: Composer, changed: Int) {
        var changed = changed
        // Slots 6, 48 and 384 belong to the three arguments: 2/16/128 mean unchanged and 4/32/256
        // mean changed. An empty slot is filled by asking the composer.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            changed = changed or if (composer.changed(modifier)) 32 else 16
        }
        if ((changed and 384) == 0) {
            changed = changed or if (composer.changed(settings)) 256 else 128
        }
        // Skips only when all three unchanged bits and 1024 are set and 1 is clear. Nothing here
        // sets 1024, so only the caller can make this skippable.
        if ((changed and 1171) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1176343732, changed, -1, "com.pelreno.touchinput.radial.settings.ComposableSingletons\$TouchControllerIDKt.lambda-2.<anonymous> (TouchControllerID.kt:101)")
            }
            // Masking with 1022 forwards the three argument slots to RightPad and drops 1 and
            // 1024.
            PadLayout101.RightPad(scope, modifier, settings, composer, changed and 1022, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any {
        Content(p1 as PadKitScope, p2 as Modifier, p3 as TouchControllerSettingsManager.Settings, p4 as Composer, (p5 as Number).toInt())
        return Unit
    }
}
