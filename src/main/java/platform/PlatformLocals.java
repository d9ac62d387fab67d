/*
 * Holds Compose UI's LocalViewConfiguration in a static field, so Java code or code that passes
 * the Composer can read it.
 */
package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

/** Platform composition locals. */
public final class PlatformLocals {
    /** LocalViewConfiguration. */
    public static final ProvidableCompositionLocal<ViewConfiguration> VIEW_CONFIGURATION =
            CompositionLocalsKt.getLocalViewConfiguration();

    /**
     * No instances are made; the class only carries the constant.
     */
    private PlatformLocals() {
    }
}
