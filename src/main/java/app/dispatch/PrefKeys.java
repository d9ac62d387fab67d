/*
 * Three static ComposableLambdaImpl instances, each created once at class load with its own fixed
 * key and wrapping a matching ActivityRef item.
 */
package app.dispatch;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PrefKeys {
    public static final ComposableLambdaImpl firstKey = new ComposableLambdaImpl(-1795493455, false, ActivityRef.firstItem);
    public static final ComposableLambdaImpl secondKey = new ComposableLambdaImpl(-625519856, false, ActivityRef.secondItem);
    public static final ComposableLambdaImpl thirdKey = new ComposableLambdaImpl(2122612339, false, ActivityRef.thirdItem);
}
