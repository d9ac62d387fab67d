/*
 * Static wrappers that forward to Compose's saveable and scroll functions with fixed arguments.
 */
package saveutil;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** rememberSaveable and scroll state for Kotlin code that passes the Composer itself. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SaveableHelpers {
    private SaveableHelpers() {
    }

    public static Object rememberSaveable(Object[] inputs, Saver saver, String key, Function0 init, Composer composer,
            int changed, int defaults) {
        // The raw saver and init are cast so the generic call compiles. The values of changed and
        // defaults pass through unchanged.
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ?>) saver, key, (Function0<Object>) init,
                composer, changed, defaults);
    }

    public static ScrollState rememberScroll(Composer composer) {
        // The scroll state starts at offset 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        // Scrolling is enabled, no fling behavior is given and the direction is not reversed.
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
