/*
 * Static tables that map TotalBasis and PriceMode ordinals to case numbers starting at 1, with any
 * slot never assigned staying 0. Each assignment sits in a NoSuchFieldError catch, so a constant
 * missing at run time leaves its slot at 0 instead of failing class initialization.
 */
package app.changecost;

public abstract class CostEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static{
        int[] mapping = new int[TotalBasis.values().length];

        try {
            mapping[TotalBasis.TOTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TotalBasis.SUBTOTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        $EnumSwitchMapping$0 = mapping;
        mapping = new int[PriceMode.values().length];

        try {
            mapping[PriceMode.UNIT_PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}

        $EnumSwitchMapping$1 = mapping;
    }
}
