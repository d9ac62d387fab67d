/*
 * Lookup tables that turn CartType and Deal.ActionType constants into case numbers starting at 1,
 * with an entry left at 0 meaning no mapping.
 */
package app.sales5;

import app.repository.CartType;
import app.repository.DriverRepository;

import com.dorsaren.makipos.data.rest.entity.response.Deal;

public abstract class ActionTypeMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // CartType entries are written at fixed indexes 0 to 3, for example ORDER gives case 2 at
        // index 1; each NoSuchFieldError catch leaves a constant missing at run time at 0.
        int[] mapping = new int[CartType.values().length];
        try {
            CartType companion = CartType.SALES;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CartType companion = CartType.ORDER;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CartType companion = CartType.PURCHASE;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CartType companion = CartType.QUOTATION;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
        // ActionType entries are indexed by ordinal: CHANGE_PRICE maps to 1, DISCOUNT to 2, GIFT
        // to 3, and any other constant stays 0.
        int[] actionMapping = new int[Deal.ActionType.values().length];
        try {
            actionMapping[Deal.ActionType.CHANGE_PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionMapping[Deal.ActionType.DISCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionMapping[Deal.ActionType.GIFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = actionMapping;
    }
}
