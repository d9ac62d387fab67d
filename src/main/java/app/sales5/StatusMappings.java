/*
 * Switch table for CartType in which only index 2, written for PURCHASE, gets case 1, and every
 * other entry stays 0.
 */
package app.sales5;

import app.repository.CartType;
import app.repository.DriverRepository;

public abstract class StatusMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CartType.values().length];
        try {
            CartType companion = CartType.PURCHASE;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
