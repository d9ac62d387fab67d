package app.customers;

/**
 * Each key pairs a fixed integer with an action constant; changing either number or action changes
 * the key.
 */
public abstract class ComposeKeys {

    public static final h0.b_2 firstKey = new h0.b_2(
            -422028044, CategoryAction.first, false);
    public static final h0.b_2 secondKey =  new h0.b_2(
            -1676945470, ProductAction.first, false);
    public static final h0.b_2 thirdKey =  new h0.b_2(
            -926398190, ProductAction.second, false);
    public static final h0.b_2 fourthKey =  new h0.b_2(
            -2059340837, ProductAction.third, false);
}
