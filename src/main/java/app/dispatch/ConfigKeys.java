/*
 * One static ComposableLambdaImpl, built at class load, that wraps ActivityRef.items under a fixed
 * key.
 */
package app.dispatch;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ConfigKeys {
    public static final ComposableLambdaImpl defaultKey = new ComposableLambdaImpl(-29703043, false, ActivityRef.items);
}
