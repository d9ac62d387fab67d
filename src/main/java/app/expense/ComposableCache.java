package app.expense;

import h0.b_2;

public abstract class ComposableCache {
    public static final b_2 screenLambda;
    public static final b_2 bannerLambda;

    static {
        // Both fields are set once, when the class loads, and are shared by every caller.
        ScreenLambda screenLambda2 = ScreenLambda.screenInstance;
        boolean z5 = false;
        screenLambda = new b_2(-1964384699, screenLambda2, z5);
        bannerLambda = new b_2(1442538339, ScreenLambda.badgeInstance, z5);
    }
}
