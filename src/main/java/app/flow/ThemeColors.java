package app.flow;

import theme.Alignment;

/** App palette. */
public abstract class ThemeColors {

/* ---------- Colors ---------- */

    public static final long primaryColor = Alignment.colorOf(4288322202L);
    /**
     * Each value is a packed color handed to colorOf. The long type keeps values above
     * Integer.MAX_VALUE positive.
     */
    public static final long accentColor = Alignment.colorOf(4284375912L);
    public static final long highlightColor = Alignment.colorOf(4293322470L);
    public static final long warningColor = Alignment.colorOf(4294704383L);
    public static final long successColor = Alignment.colorOf(4291160831L);
    public static final long  borderColor = Alignment.colorOf(4280311897L);
}
