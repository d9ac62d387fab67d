package app.flow;

import androidx.compose.ui.graphics.ColorKt;

/** App palette. */
public abstract class ThemeColors {

/* ---------- Colors ---------- */

    public static final long primaryColor = ColorKt.Color(4288322202L);
    /**
     * Each value is a packed color handed to Color. The long type keeps values above
     * Integer.MAX_VALUE positive.
     */
    public static final long accentColor = ColorKt.Color(4284375912L);
    public static final long highlightColor = ColorKt.Color(4293322470L);
    public static final long warningColor = ColorKt.Color(4294704383L);
    public static final long successColor = ColorKt.Color(4291160831L);
    public static final long  borderColor = ColorKt.Color(4280311897L);
}
