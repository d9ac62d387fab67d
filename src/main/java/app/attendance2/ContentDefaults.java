package app.attendance2;

public abstract class ContentDefaults {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final h0.b_2 DefaultContent = new h0.b_2(-1081591157, StickyHeaderContent.INSTANCE, false);
}
