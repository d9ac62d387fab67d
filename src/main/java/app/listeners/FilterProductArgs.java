/*
 * Holds a FilterProductActivity and an int mode in final public fields. It has no behavior of its
 * own.
 */
package app.listeners;

import com.dorsaren.makipos.app.ui.activity.FilterProductActivity;

public final class FilterProductArgs {
    public final int mode;
    public final FilterProductActivity activity;

    public FilterProductArgs(FilterProductActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
