/*
 * Exposes three static composable lambdas for the shopping list. The title wraps ShoppingSlots
 * kind 0, a right arrow icon; list and back wrap FilterSlots singletons.
 */
package app.orders.filter;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ShoppingComposables {

    public static final ComposableLambdaImpl titleComposable = new ComposableLambdaImpl(1125608543, false, ShoppingSlots.INSTANCE0);
    public static final ComposableLambdaImpl listComposable = new ComposableLambdaImpl(429667455, false, FilterSlots.INSTANCE0);
    public static final ComposableLambdaImpl backComposable = new ComposableLambdaImpl(-877680522, false, FilterSlots.INSTANCE1);

}
