package app.common;

import app.composition.ComposableLambda;

/**
 * Shared composable lambda over ActivityRef.viewMode, created once at class load.
 */
public abstract class ComposableHolder {
    public static final ComposableLambda content = new ComposableLambda(-2087750287, ActivityRef.viewMode, false);
}
