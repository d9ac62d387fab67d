/*
 * Restarts one of two composables from stored arguments. invoke reads $id, casts the shared fields
 * back to the types its constructor stored, and calls either AppHelpers.subtitleTopBar or
 * OrderDetailScreens.ProductRow with the Composer taken from the first argument. The second
 * argument is not read. Both paths return Unit.INSTANCE.
 */
package app.compose.dealforms;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.io.Serializable;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;
import app.util2.AppHelpers;
import app.navigation.PopBackStackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda for two composables; {@code $id} selects which one is called again.
 */
public final class ComposableLambda implements Function2 {

    /**
     * Set only by the constructors: 0 from the String form and 1 from the AnnotatedString form.
     * invoke treats any non-zero value as the second form.
     */
    public final int $id;
    public final String $highlight;
    public final CharSequence $price;
    public final Serializable $price1;
    public final Object $content;
    public final float $indicator;
    /**
     * Changed-flags bitmask that is handed back to the composable when it restarts.
     */
    public final int $label;

    /**
     * Fields are shared by both constructors with different types. $price holds a String here and
     * an AnnotatedString in the other constructor, so the casts in invoke must stay in step with $id.
     */
    public ComposableLambda(String highlight, String price, int label, float indicator, String price1, String content) {
        this.$id = 0;
        this.$highlight = highlight;
        this.$price = price;
        this.$price1 = price1;
        this.$indicator = indicator;
        this.$content = content;
        this.$label = label;
    }

    public ComposableLambda(AnnotatedString annotatedString, String highlighted, PopBackStackAction action, Function3 content, float badge, int buttonFlags) {
        this.$id = 1;
        this.$price = annotatedString;
        this.$highlight = highlighted;
        this.$price1 = action;
        this.$content = content;
        this.$indicator = badge;
        this.$label = buttonFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.$id;

        // Only $id 0 reaches ProductRow. Any other id takes the subtitleTopBar casts, so a new
        // constructor id needs its own branch.
        if (i != 0) {
            // The lowest bit is set on the stored flags before updateChangedFlags is called. For
            // example, a $label of 6 is passed as 7.
            AppHelpers.subtitleTopBar(
                (AnnotatedString) this.$price,
                    this.$highlight,
                (PopBackStackAction) this.$price1,
                (Function3) this.$content,
                    this.$indicator,
                (Composer) p0,
                RecomposeScopeImplKt.updateChangedFlags(this.$label | 1)
            );
            return Unit.INSTANCE;
        }

        OrderDetailScreens.ProductRow(
            this.$highlight,
            (String) this.$price,
            (String) this.$price1,
                this.$indicator,
            (String) this.$content,
            (Composer) p0,
            RecomposeScopeImplKt.updateChangedFlags(this.$label | 1)
        );
        return Unit.INSTANCE;
    }
}
