/*
 * Creates four ComposableLambdaImpl instances once, at class load, each with a fixed int key and
 * tracking off. They wrap one CategoryAction lambda and three ProductAction lambdas that callers
 * share.
 */
package app.customers;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeKeys {

    public static final ComposableLambdaImpl firstKey = new ComposableLambdaImpl(-422028044, false, CategoryAction.first);
    public static final ComposableLambdaImpl secondKey =  new ComposableLambdaImpl(-1676945470, false, ProductAction.first);
    public static final ComposableLambdaImpl thirdKey =  new ComposableLambdaImpl(-926398190, false, ProductAction.second);
    public static final ComposableLambdaImpl fourthKey =  new ComposableLambdaImpl(-2059340837, false, ProductAction.third);
}
