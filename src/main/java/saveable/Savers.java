package saveable;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

/** Savers of rememberSaveable. */
public final class Savers {
    /** autoSaver: values the saved-state registry can hold as they are. */
    public static final Saver<Object, Object> DEFAULT = SaverKt.autoSaver();

    private Savers() {
    }
}
