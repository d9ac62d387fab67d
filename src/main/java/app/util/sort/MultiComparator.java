/*
 * Orders objects by an array of selector functions, trying each selector in turn and returning the
 * first nonzero comparison.
 */
package app.util.sort;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class MultiComparator implements Comparator {
    public final Function1[] selectors;

    public MultiComparator(Function1[] function1Arr) {
        this.selectors = function1Arr;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The first selector whose values differ decides the order.
        for (Function1 function1 : this.selectors) {
            // compareValues puts null before any non-null value, and two nulls count as equal.
            // Selector results must be Comparable or the cast fails. With no selectors, or when
            // every selector ties, compare returns 0.
            int compareNullable = ComparisonsKt.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
            if (compareNullable != 0) {
                return compareNullable;
            }
        }
        return 0;
    }
}
