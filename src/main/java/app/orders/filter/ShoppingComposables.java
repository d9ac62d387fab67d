package app.orders.filter;

import h0.b_2;

/**
 * These fields are created once at class initialization and shared by all callers.
 */
public abstract class ShoppingComposables {

    /**
     * Title uses ShoppingSlots kind 0, while list and back use FilterSlots.
     */
    public static final b_2 titleComposable = new b_2(1125608543, ShoppingSlots.INSTANCE0, false);
    public static final b_2 listComposable = new b_2(429667455, FilterSlots.INSTANCE0, false);
    public static final b_2 backComposable = new b_2(-877680522, FilterSlots.INSTANCE1, false);

}
