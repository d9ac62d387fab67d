package popup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Popups for Kotlin code that passes the Composer itself. */
public final class Popups {
    private Popups() {
    }

    /** Popup at positionProvider's place; defaults masks the arguments left at their default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void show(PopupPositionProvider positionProvider, Function0 onDismissRequest, PopupProperties properties,
            Function2 content, Composer composer, int changed, int defaults) {
        AndroidPopup_androidKt.Popup(positionProvider, onDismissRequest, properties, content, composer, changed, defaults);
    }
}
