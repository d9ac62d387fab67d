/*
 * Builds, once at class load, a table from each OrderRequestState ordinal to a fixed case number
 * from 1 to 4. Ordinals that are not listed stay 0.
 */
package app.sync;

import com.dorsaren.makipos.data.model.OrderRequestState;

public abstract class OrderRequestStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OrderRequestState.values().length];
        // Each lookup is guarded, so a constant missing at run time leaves its slot at 0 instead
        // of failing class initialisation.
        try {
            mapping[OrderRequestState.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderRequestState.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderRequestState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderRequestState.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
