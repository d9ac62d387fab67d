/*
 * Lets Java code use Compose foundation's Box measure policy and Spacer, passing the Composer
 * through.
 */
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box and Spacer pieces for Kotlin code that passes the Composer itself. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        // changed is the caller's change bitmask and goes through unchanged.
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
