/*
 * Builds two arrays once, when the class loads. They map Deal.TypeTerm and Deal.Operator ordinals
 * to consecutive case numbers starting at 1, so a switch can branch on fixed numbers and not on
 * the ordinals themselves.
 */
package app.deals;

import com.dorsaren.makipos.data.rest.entity.response.Deal;

/**
 * Ordinal lookup tables for switches over {@link Deal.TypeTerm} and {@link Deal.Operator}.
 */
public abstract class DealTypeMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The array is sized to the enum's constant count at run time. Slots for constants not
        // listed here keep 0, which matches no case number.
        int[] typeTermMap = new int[Deal.TypeTerm.values().length];
        try {
            // Each assignment sits in its own try block. If a constant is missing at run time,
            // only that entry hits NoSuchFieldError and keeps 0, while the rest of the table still
            // fills. For example, whatever ordinal EQUAL has, its slot holds 3.
            typeTermMap[Deal.TypeTerm.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeTermMap[Deal.TypeTerm.OR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = typeTermMap;
        int[] operatorMap = new int[Deal.Operator.values().length];
        try {
            operatorMap[Deal.Operator.GREATER_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Deal.Operator.GREATER_OR_EQUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Deal.Operator.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Deal.Operator.LESSER_OR_EQUAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Deal.Operator.LESSER_THAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Deal.Operator.BETWEEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Deal.Operator.BETWEEN_OR_EQUALS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Deal.Operator.NOT_EQUALS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = operatorMap;
    }
}
