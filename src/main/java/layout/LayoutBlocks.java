package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Box layouts for Kotlin code that passes the Composer itself. */
public final class LayoutBlocks {
    private LayoutBlocks() {
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content); defaults masks the arguments left at default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void container(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    /** A Box without content. */
    public static void emptyBox(Composer composer, Modifier modifier) {
        BoxKt.Box(modifier, composer, 0);
    }
}
