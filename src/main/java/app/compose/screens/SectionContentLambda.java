/*
 * Re-invokes one of two composables, chosen by id, with the values given to one of two
 * fourteen-parameter constructors. Both constructors store into the same fields even though the
 * types differ. invoke therefore casts subject, detail, options, actions and secondaryContent back
 * according to id. Each call derives two changed words, adding the lowest bit only to the first,
 * and forwards the stored defaults mask.
 */
package app.compose.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.ui.payment2.PaymentCredit;
import app.ui.sale.SaleComposables;

import com.bumptech.glide.e_2;

import androidx.compose.foundation.text.KeyboardOptions;
import app.text.editing.OrderFlow;

import modifier.Modifier2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    /**
     * 0 comes from the String-title constructor and is routed to SaleComposables.showActionButton.
     * 1 comes from the PaymentCredit constructor and is handled by the default branch.
     */
    public final int id;
    public final String title;
    public final Function0 onClick;
    /**
     * Typed Object because it holds a String for id 0 and a PaymentCredit for id 1.
     */
    public final Object subject;
    public final Modifier2 modifier;
    public final Function2 content;
    /**
     * Declared as Function because it holds a Function2 for id 0 and a Function1 for id 1.
     */
    public final Function secondaryContent;
    /**
     * detail, options and actions hold a String, a KeyboardOptions and an OrderFlow for id 0, and
     * three Function1 callbacks for id 1.
     */
    public final Object detail;
    public final Object options;
    public final Object actions;
    public final boolean enabled;
    public final boolean loading;
    public final int changed;
    public final int changed1;
    public final int defaults;
    /**
     * Field assignment here does not follow field declaration order: the second Function2 lands in
     * secondaryContent and the trailing String in detail.
     */
    public SectionContentLambda(String string, Function0 function0, String string2, Modifier2 modifier2, Function2 function2, Function2 function22, String string3, KeyboardOptions keyboardOptions, OrderFlow orderFlow, boolean bl, boolean bl2, int n, int n2, int n3) {
        this.id = 0;
        this.title = string;
        this.onClick = function0;
        this.subject = string2;
        this.modifier = modifier2;
        this.content = function2;
        this.secondaryContent = function22;
        this.detail = string3;
        this.options = keyboardOptions;
        this.actions = orderFlow;
        this.enabled = bl;
        this.loading = bl2;
        this.changed = n;
        this.changed1 = n2;
        this.defaults = n3;
    }
    /**
     * Here title receives the String that follows the PaymentCredit, and the Function0 comes after
     * two Function1 callbacks.
     */
    public SectionContentLambda(Modifier2 modifier2, PaymentCredit paymentCredit, String string, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function1 function14, boolean bl, Function2 function2, boolean bl2, int n, int n2, int n3) {
        this.id = 1;
        this.modifier = modifier2;
        this.subject = paymentCredit;
        this.title = string;
        this.detail = function1;
        this.secondaryContent = function12;
        this.onClick = function0;
        this.options = function13;
        this.actions = function14;
        this.enabled = bl;
        this.content = function2;
        this.loading = bl2;
        this.changed = n;
        this.changed1 = n2;
        this.defaults = n3;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        final int id = this.id;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        switch (id) {
            // Also reached by any id other than 0, though only 1 is set by a constructor.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                final String title = this.title;
                final boolean loading = this.loading;
                final int defaults = this.defaults;
                // Arguments go out in the same order as the second constructor's parameters.
                e_2.j(this.modifier, (PaymentCredit)this.subject, title, (Function1)this.detail, (Function1)this.secondaryContent, this.onClick, (Function1)this.options, (Function1)this.actions, this.enabled, this.content, loading, composer, flags, flags1, defaults);
                return Unit.INSTANCE;
            }
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                final String title = this.title;
                final String subject = (String)this.subject;
                final boolean loading = this.loading;
                final int defaults = this.defaults;
                // Arguments go out in the same order as the first constructor's parameters.
                SaleComposables.showActionButton(title, this.onClick, subject, this.modifier, this.content, (Function2)this.secondaryContent, (String)this.detail, (KeyboardOptions)this.options, (OrderFlow)this.actions, this.enabled, loading, composer, flags, flags1, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
