/*
 * Holds one ComposableLambdaImpl, created once at class load with a fixed key and tracking off,
 * that wraps CategoryAction.second.
 */
package app.customers;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SingleKey {

    public static final ComposableLambdaImpl key =  new ComposableLambdaImpl(-683861541, false, CategoryAction.second);
}
