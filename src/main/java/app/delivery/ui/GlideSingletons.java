/*
 * Wraps the two GlideLambda placeholders as untracked ComposableLambdaImpl singletons, each under
 * its own fixed key.
 */
package app.delivery.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class GlideSingletons {

    public static final ComposableLambdaImpl glideLambdaA = new ComposableLambdaImpl(1883766156, false, GlideLambda.nullPlaceholder);
    public static final ComposableLambdaImpl glideLambdaB = new ComposableLambdaImpl(1960155818, false, GlideLambda.iconPlaceholder);
}
