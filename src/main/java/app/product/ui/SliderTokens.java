/*
 * Builds six slider content lambdas once, at class initialization. Each wraps a static block from
 * ComposableSingletons or ExtraComposableSingletons in a ComposableLambdaImpl, and all the fields
 * are final and shared by every caller.
 */
package app.product.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SliderTokens {
    public static final ComposableLambdaImpl activeTrack;
    public static final ComposableLambdaImpl thumb;
    public static final ComposableLambdaImpl inactiveTrack;
    public static final ComposableLambdaImpl track;
    public static final ComposableLambdaImpl handle;
    public static final ComposableLambdaImpl tick;

    static {
        ComposableSingletons defaultSliderThumb = ComposableSingletons.defaultSliderThumb;
        thumb = new ComposableLambdaImpl(-1729775496, false, defaultSliderThumb);
        // activeTrack, inactiveTrack and handle come from ExtraComposableSingletons, while thumb,
        // track and tick come from ComposableSingletons.
        ExtraComposableSingletons defaultSliderActiveTrack = ExtraComposableSingletons.defaultSliderActiveTrack;
        activeTrack = new ComposableLambdaImpl(223608466, false, defaultSliderActiveTrack);
        ExtraComposableSingletons defaultSliderInactiveTrack = ExtraComposableSingletons.defaultSliderInactiveTrack;
        inactiveTrack = new ComposableLambdaImpl(-783583557, false, defaultSliderInactiveTrack);
        ExtraComposableSingletons defaultSliderHandle = ExtraComposableSingletons.defaultSliderHandle;
        handle = new ComposableLambdaImpl(-1133578541, false, defaultSliderHandle);
        ComposableSingletons defaultSliderTrack = ComposableSingletons.defaultSliderTrack;
        track = new ComposableLambdaImpl(861677455, false, defaultSliderTrack);
        // tick wraps the discrete tick block, and track wraps the general slider track, which is
        // separate from the active and inactive tracks.
        ComposableSingletons defaultDiscreteTick = ComposableSingletons.defaultDiscreteTick;
        tick = new ComposableLambdaImpl(197572842, false, defaultDiscreteTick);
    }
}
