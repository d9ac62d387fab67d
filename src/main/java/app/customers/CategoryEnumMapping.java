/*
 * At class load, builds an int table sized to the number of ContentState values in which index 4
 * holds 1 and every other entry 0. If CATEGORY cannot be resolved, the caught NoSuchFieldError
 * leaves the table all zeros.
 */
package app.customers;

import app.onboarding2.ContentState;

/**
 * Switch mapping for {@link ContentState}; only CATEGORY is mapped.
 */
public abstract class CategoryEnumMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ContentState.values().length];
        try {
            ContentState category = ContentState.CATEGORY;
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
