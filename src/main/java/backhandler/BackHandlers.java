package backhandler;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** activity-compose's BackHandler for Kotlin code that passes the Composer itself (bit 0 of defaults: enabled = true). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BackHandlers {
    private BackHandlers() {
    }

    public static void handle(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
