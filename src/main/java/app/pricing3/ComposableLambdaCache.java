/*
 * Builds ten composable lambdas once, at class initialisation, each wrapping one instance from
 * ActionButtonContent or ComposeDialogContent under a fixed integer key with tracking turned off.
 * Callers share these objects instead of allocating a wrapper on every composition.
 */
package app.pricing3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Composable lambdas kept as static singletons so they are created only once.
 */
public abstract class ComposableLambdaCache {

    /**
     * The first argument is the key the composition runtime uses for this lambda's group, and each
     * field here has its own key; false marks the lambda as not tracked.
     */
    public static final ComposableLambdaImpl confirmButton = new ComposableLambdaImpl(-1665435647, false, ActionButtonContent.confirmButton);

    public static final ComposableLambdaImpl cancelButton = new ComposableLambdaImpl(771123587, false, ActionButtonContent.cancelButton);

    public static final ComposableLambdaImpl warning = new ComposableLambdaImpl(-2068768505, false, ComposeDialogContent.warning);

    public static final ComposableLambdaImpl deleteRange = new ComposableLambdaImpl(-850488888, false, ComposeDialogContent.deleteRange);

    public static final ComposableLambdaImpl saveButton = new ComposableLambdaImpl(17318277, false, ActionButtonContent.saveButton);

    public static final ComposableLambdaImpl saveButtonAlt = new ComposableLambdaImpl(-1886156358, false, ActionButtonContent.saveButtonAlt);

    public static final ComposableLambdaImpl wholesaleButton = new ComposableLambdaImpl(486982089, false, ActionButtonContent.wholesaleButton);

    public static final ComposableLambdaImpl icon = new ComposableLambdaImpl(-1455647110, false, ComposeDialogContent.icon);

    public static final ComposableLambdaImpl editMenuItem = new ComposableLambdaImpl(-801411226, false, ActionButtonContent.editMenuItem);

    public static final ComposableLambdaImpl deleteMenuItem = new ComposableLambdaImpl(474248463, false, ActionButtonContent.deleteMenuItem);
}
