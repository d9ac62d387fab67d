package app.orders.filter;

import h0.b_2;

/**
 * Each field wraps one ShoppingSlots instance, kinds 1 to 3, and is created once at class
 * initialization.
 */
public abstract class ShoppingOverlays {

    public static final b_2 headerOverlay = new b_2(-1230225785, ShoppingSlots.INSTANCE1, false);
    public static final b_2 bodyOverlay = new b_2(1709939881, ShoppingSlots.INSTANCE2, false);

    public static final b_2 footerOverlay = new b_2(1193585781, ShoppingSlots.INSTANCE3, false);
}
