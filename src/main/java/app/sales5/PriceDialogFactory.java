/*
 * Builds the product price dialog fragment: the confirm callback is set directly on the fragment,
 * and every other setting goes into its arguments Bundle. The two other entry points forward
 * unchanged to the same builder.
 */
package app.sales5;

import androidx.core.os.BundleKt;

import android.os.Bundle;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class PriceDialogFactory {
    // Each set bit of defaults marks a parameter left at its default value
    public static ProductPriceDialogFragment create(Function3 onConfirm, String message, float minPrice, float maxPrice, String hint, String title, boolean allowEmpty, int defaults) {
        // Bit 32 switches updateByDefault on and is its only source, as there is no parameter for
        // it; bits 64, 128 and 256 reset hint and title to null and allowEmpty to false, so
        // defaults 192 nulls both hint and title but keeps allowEmpty.
        boolean updateByDefault = (defaults & 32) != 0;
        String hintValue = (defaults & 64) != 0 ? null : hint;
        String titleValue = (defaults & 128) != 0 ? null : title;
        boolean allowEmptyValue = (defaults & 256) != 0 ? false : allowEmpty;
        // updatePrice is always stored as false, whatever the other arguments are.
        Bundle args = BundleKt.bundleOf(new Pair("message", message), new Pair("salePriceMin", Float.valueOf(minPrice)), new Pair("salePriceMax", Float.valueOf(maxPrice)), new Pair("updatePrice", false), new Pair("hint", hintValue), new Pair("title", titleValue), new Pair("allowEmpty", Boolean.valueOf(allowEmptyValue)), new Pair("updateByDefault", Boolean.valueOf(updateByDefault)));
        ProductPriceDialogFragment dialogFragment = new ProductPriceDialogFragment();
        // The callback does not go into the Bundle; it is held only on this fragment instance.
        dialogFragment.setOnConfirm(onConfirm);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /** The product side sheet's name for create (ProductMenuListener). */
    public static ProductPriceDialogFragment createPriceDialog(Function3 onConfirm, String message, float minPrice, float maxPrice, String hint, String title, boolean allowEmpty, int defaults) {
        return create(onConfirm, message, minPrice, maxPrice, hint, title, allowEmpty, defaults);
    }

    /** The product screen's name for create (MultiTaskHandler, DetailProductActivity's price menu). */
    public static ProductPriceDialogFragment newInstance(Function3 onConfirm, String message, float minPrice, float maxPrice, String hint, String title, boolean allowEmpty, int defaults) {
        return create(onConfirm, message, minPrice, maxPrice, hint, title, allowEmpty, defaults);
    }
}
