package theme;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/** Text styles of the app theme, read with an explicit composer (the decompiled content lambdas). */
public final class AppTextStyles {
    private AppTextStyles() {
    }

    /** The theme's body text (MaterialTheme.typography.body1). */
    public static TextStyle bodyStyle(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1();
    }
}
