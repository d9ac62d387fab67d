package app.product.ui;

/**
 * Six shared instances built once when the class loads. Thumb, track and tick read
 * ComposableSingletons, while active track, inactive track and handle read
 * ExtraComposableSingletons.
 */
public abstract class SliderTokens {
    public static final h0.b_2 activeTrack;
    public static final h0.b_2 thumb;
    public static final h0.b_2 inactiveTrack;
    public static final h0.b_2 track;
    public static final h0.b_2 handle;
    public static final h0.b_2 tick;

    static {
        ComposableSingletons defaultSliderThumb = ComposableSingletons.defaultSliderThumb;
        thumb = new h0.b_2(-1729775496, defaultSliderThumb, false);
        ExtraComposableSingletons defaultSliderActiveTrack = ExtraComposableSingletons.defaultSliderActiveTrack;
        activeTrack = new h0.b_2(223608466, defaultSliderActiveTrack, false);
        ExtraComposableSingletons defaultSliderInactiveTrack = ExtraComposableSingletons.defaultSliderInactiveTrack;
        inactiveTrack = new h0.b_2(-783583557, defaultSliderInactiveTrack, false);
        ExtraComposableSingletons defaultSliderHandle = ExtraComposableSingletons.defaultSliderHandle;
        handle = new h0.b_2(-1133578541, defaultSliderHandle, false);
        ComposableSingletons defaultSliderTrack = ComposableSingletons.defaultSliderTrack;
        track = new h0.b_2(861677455, defaultSliderTrack, false);
        ComposableSingletons defaultDiscreteTick = ComposableSingletons.defaultDiscreteTick;
        tick = new h0.b_2(197572842, defaultDiscreteTick, false);
    }
}
