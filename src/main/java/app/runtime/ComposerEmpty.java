package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Compose runtime values the Java screens compare with and pass: the marker a slot holds before
 * anything is remembered in it, and the default policy of a mutable state.
 */
public final class ComposerEmpty {
    private ComposerEmpty() {
    }

    /** What Composer.rememberedValue returns for a slot that holds nothing yet. */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    public static final Object empty = EMPTY;

    public static final SnapshotMutationPolicy<Object> defaultPolicy = SnapshotStateKt.structuralEqualityPolicy();
}
