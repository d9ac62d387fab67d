package app.customer;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Java entry points of screen composables, in the order their restart lambdas pass the arguments:
 * the changed flags and the composer first.
 */
public final class ScreenHelpers {
    private ScreenHelpers() {
    }

    public static void YesNoButton(int changed, Composer composer, String label, Function0 onClick, boolean enabled) {
        YesNoButtonKt.YesNoButton(label, onClick, enabled, composer, changed);
    }
}
