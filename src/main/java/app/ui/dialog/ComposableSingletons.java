/*
 * Static fields built once when the class loads. Each pairs a fixed integer and the flag false
 * with a Function2 body.
 */
package app.ui.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one ComposableLambdaImpl wrapper per shared lambda, each with its own fixed integer; keep each integer
 * paired with its lambda and distinct from the others.
 */
public abstract class ComposableSingletons {
    /**
     * The first two wrap ActivityRef fields; the other seven wrap ComposeDialogLambda instances.
     */
    public static final ComposableLambdaImpl headerLambda = new ComposableLambdaImpl(-1557493820, false, ActivityRef.items);
    public static final ComposableLambdaImpl footerLambda = new ComposableLambdaImpl(1012631238, false, ActivityRef.footer);
    /**
     * From here on, the fields wrap ComposeDialogLambda kinds 0 to 6 in order, so each wrapper's
     * content is set by the kind it wraps.
     */
    public static final ComposableLambdaImpl warningLambda = new ComposableLambdaImpl(-1835093686, false, ComposeDialogLambda.warningDialog);
    public static final ComposableLambdaImpl printLambda = new ComposableLambdaImpl(-550031157, false, ComposeDialogLambda.printDetailPrompt);
    public static final ComposableLambdaImpl detailLambda = new ComposableLambdaImpl(2022209817, false, ComposeDialogLambda.inventoryDetailDialog);
    public static final ComposableLambdaImpl titleLambda = new ComposableLambdaImpl(2030292279, false, ComposeDialogLambda.titleContent);
    public static final ComposableLambdaImpl iconLambda = new ComposableLambdaImpl(1012928749, false, ComposeDialogLambda.iconContent);
    public static final ComposableLambdaImpl subtitleLambda = new ComposableLambdaImpl(2098964587, false, ComposeDialogLambda.subtitleContent);
    public static final ComposableLambdaImpl countLambda = new ComposableLambdaImpl(-1468239693, false, ComposeDialogLambda.countContent);
}
