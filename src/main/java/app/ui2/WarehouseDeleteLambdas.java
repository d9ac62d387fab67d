/*
 * Holds two composable-lambda wrappers: deleteOne draws the additionals icon from
 * WarehouseLambdaFactory, and deleteTwo wraps ActionButtons.ACTUALIZAR_CANTIDAD.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WarehouseDeleteLambdas {
    public static final ComposableLambdaImpl deleteOne = new ComposableLambdaImpl(-845142022, false, WarehouseLambdaFactory.AdditionalsTitleLambda);
    public static final ComposableLambdaImpl deleteTwo = new ComposableLambdaImpl(-1360324118, false, ActionButtons.ACTUALIZAR_CANTIDAD);
}
