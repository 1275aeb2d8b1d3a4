package com.pelreno.touchinput.radial.settings;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import gg.padkit.PadKitScope;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TouchControllerLambdaTest {

    /** A composer that records the calls it gets, skips when asked, and sees no argument change. */
    private static Composer composer(List<String> calls, boolean argumentsChanged) {
        return (Composer) Proxy.newProxyInstance(Composer.class.getClassLoader(), new Class<?>[]{Composer.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "changed":
                            return argumentsChanged;
                        case "getSkipping":
                            return true;
                        default:
                            calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                            return null;
                    }
                });
    }

    private static List<String> run(Object lambda, boolean argumentsChanged, int flags) throws Exception {
        List<String> calls = new ArrayList<>();
        lambda.getClass().getMethod("invoke", Object.class, Object.class, Object.class, Object.class, Object.class)
                .invoke(lambda, new PadKitScope() { }, Modifier.Companion,
                        new TouchControllerSettingsManager.Settings(), composer(calls, argumentsChanged), flags);
        return calls;
    }

    @Test
    public void skipsWhenUnchangedAndDrawsItsPadOtherwise() throws Exception {
        // Unchanged arguments and a skipping composer: straight to the group end, no pad.
        assertEquals(List.of("skipToGroupEnd"), run(TouchControllerIdLambda2.INSTANCE, false, 1024));
        // Without 1024 from the caller it never skips: PadLayout101's right pad gets the flags
        // the composer answered (2|16|128) with bit 1 dropped.
        assertEquals(List.of("startMovableGroup[1011, 146]", "endMovableGroup"),
                run(TouchControllerIdLambda2.INSTANCE, false, 1));
        // A changed argument draws the pad: 4|32|256 and 1024 masked off.
        assertEquals(List.of("startMovableGroup[1011, 292]", "endMovableGroup"),
                run(TouchControllerIdLambda2.INSTANCE, true, 1024));
        assertEquals(List.of("startMovableGroup[1060, 292]", "endMovableGroup"),
                run(TouchControllerIdLambda3.INSTANCE, true, 1024));
    }
}
