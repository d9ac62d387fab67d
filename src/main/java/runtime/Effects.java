package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/** LaunchedEffect for Kotlin code that passes the Composer itself. */
public final class Effects {
    private Effects() {
    }

    /** Runs effect in the composition's scope, restarting it when key changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Composer composer, Object key, Function2 effect) {
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }
}
