/*
 * Lookup table for a switch on OrderStatus. The array is indexed by a status ordinal and holds a
 * 1-based branch number, with 0 meaning no listed branch. Example: a status with ordinal 7 reads 2
 * and takes the second branch.
 */
package app.courier.ui;

import orders.OrderStatus;

public abstract class StatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps order status ordinals to branch indices of a switch over the status.
    static {
        int[] mapping = new int[OrderStatus.values().length];
        try {
            OrderStatus status = OrderStatus.ASSIGNED;
            // Reading the enum field can throw NoSuchFieldError if the enum differs at run time.
            // Each entry is guarded on its own, so a missing constant leaves only its slot at 0.
            mapping[12] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            OrderStatus status = OrderStatus.ASSIGNED;
            mapping[7] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            OrderStatus status = OrderStatus.ASSIGNED;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            OrderStatus status = OrderStatus.ASSIGNED;
            mapping[10] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            OrderStatus status = OrderStatus.ASSIGNED;
            mapping[11] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
