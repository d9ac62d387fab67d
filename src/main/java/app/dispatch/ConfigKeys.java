package app.dispatch;

public abstract class ConfigKeys {
    /**
     * Created once at class load and shared by every reader.
     */
    public static final h0.b_2 defaultKey = new h0.b_2(-29703043, ActivityRef.items, false);
}
