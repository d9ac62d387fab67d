/*
 * Every LazyColumn argument, together with the Composer, the changed bitmask and the defaults
 * mask, passes straight through to LazyDslKt.LazyColumn.
 */
package lazylist;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** LazyColumn for code that passes the Composer itself; defaults is the mask of arguments left at their default. */
public final class LazyLists {
    private LazyLists() {
    }

    /**
     * content is the raw Function1 LazyListScope builder; the suppression covers passing it
     * untyped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void column(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // The argument order must match LazyColumn's compiled signature exactly, and a parameter
        // whose bit is set in defaults takes LazyColumn's own default.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }
}
