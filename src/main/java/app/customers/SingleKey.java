package app.customers;

/**
 * Like ComposeKeys, one fixed integer paired with CategoryAction.second.
 */
public abstract class SingleKey {

    public static final h0.b_2 key =  new h0.b_2(
            -683861541, CategoryAction.second, false);
}
