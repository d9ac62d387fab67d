/*
 * Holds one shared composable lambda instance that wraps ActivityRef.viewMode.
 */
package app.common;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ComposableHolder {
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(-2087750287, false, ActivityRef.viewMode);
}
