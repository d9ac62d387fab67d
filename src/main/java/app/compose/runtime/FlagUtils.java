package app.compose.runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The changed-flags step of the restart lambdas (ScreenWrapperLambda, ScreenContentLambda): the
 * flags a restarted composable gets, as the Compose runtime computes them.
 */
public final class FlagUtils {
    private FlagUtils() {
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
