/*
 * Holds seven composable-lambda wrappers, each with a fixed integer key and the tracked flag
 * false, around shared Function2 singletons, so callers reuse one instance per piece of content.
 * Three wrap WarehouseLambdaFactory kinds (the list icon, the "0" label and the delete icon), and
 * the rest wrap ActionButtons and AnimatedText constants.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WarehouseExtraLambdas {
    public static final ComposableLambdaImpl extraOne = new ComposableLambdaImpl(1583770045, false, WarehouseLambdaFactory.AdditionalsIconLambda);
    public static final ComposableLambdaImpl extraTwo = new ComposableLambdaImpl(-463130836, false, ActionButtons.ACTUALIZAR_CANTIDAD_ALT);
    public static final ComposableLambdaImpl extraThree = new ComposableLambdaImpl(-1740670549, false, AnimatedText.TEXT_FIRST);
    public static final ComposableLambdaImpl extraFour = new ComposableLambdaImpl(148759985, false, AnimatedText.TEXT_SECOND);
    public static final ComposableLambdaImpl extraFive = new ComposableLambdaImpl(-736517993, false, WarehouseLambdaFactory.QuantityLabelLambda);
    public static final ComposableLambdaImpl extraSix = new ComposableLambdaImpl(-1804333860, false, WarehouseLambdaFactory.DeleteTitleLambda);
    public static final ComposableLambdaImpl extraSeven = new ComposableLambdaImpl(1176724904, false, ActionButtons.TEXT_BUTTON);
}
