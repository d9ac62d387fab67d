package flow;

import java.util.HashMap;

/**
 * State of the discount dialog of a cart row (ProductCarAdapter$ViewHolder.showDiscountDialog): the
 * value applied last, extra values by key, and the callback that applies the typed value.
 */
public final class DialogBuilder {
    public Object value;
    public HashMap extras;
    public Object callback;
}
