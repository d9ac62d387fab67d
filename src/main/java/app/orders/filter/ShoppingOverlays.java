/*
 * Exposes three static composable lambdas over ShoppingSlots kinds 1 to 3: the "Lista de compras"
 * text, a black back icon and an icon from a drawable resource.
 */
package app.orders.filter;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ShoppingOverlays {

    public static final ComposableLambdaImpl headerOverlay = new ComposableLambdaImpl(-1230225785, false, ShoppingSlots.INSTANCE1);
    public static final ComposableLambdaImpl bodyOverlay = new ComposableLambdaImpl(1709939881, false, ShoppingSlots.INSTANCE2);

    public static final ComposableLambdaImpl footerOverlay = new ComposableLambdaImpl(1193585781, false, ShoppingSlots.INSTANCE3);
}
