package compose;

import androidx.compose.runtime.Composer;

/** Group helpers of hand-written composable bodies. */
public final class ComposerGroups {

    private ComposerGroups() {
    }

    /**
     * Ends the current replace group, starts the next one under key and gives its remembered
     * value. dummy is unused.
     */
    public static Object switchGroup(int key, Composer composer, boolean dummy) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
