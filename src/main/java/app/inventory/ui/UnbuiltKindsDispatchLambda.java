// Kinds of DispatchLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.inventory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.util2.AppHelpers;
import G.E_2;
import S.L2_2;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import app.ui.payment2.PaymentEvent;
import app.ui.payment2.PaymentTypeComposables;
import com.dorsaren.makipos.data.entity.PaymentType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Tags 1, 2 and 4 of app.inventory.ui.DispatchLambda (only ComposeUiHelpers.CategoryFilterRow builds it, with tag 3): tag 1's
 * AppHelpers.TopBarWithBack now takes a ScaffoldController and a ContentLambda; tag 2's android.support.v4.media.session.c_2.b
 * exists nowhere; tag 4's PaymentTypeComposables.PaymentTypeRow needs paymentutils.isContactlessPayment/paymentTypeColor,
 * which exist nowhere.
 */
final class UnbuiltKindsDispatchLambda {
    /**
     * tag picks the composable that invoke calls. changed and flags are the change and default
     * bitmasks that are handed on to that composable.
     */
    int tag, changed, flags;
    /**
     * These five slots are untyped, and each tag casts them differently. For example, label is
     * read as an L2_2 by tag 1, as a List by tag 2 and as a Modifier by tag 4.
     */
    Object label, payload, action, content, text;

    /**
     * This constructor fixes tag at 1 and fills each slot with the type that case 1 casts it back
     * to.
     */
    public UnbuiltKindsDispatchLambda(String text, Function0 action, L2_2 label, Function3 content, ComposableLambdaImpl payload, int changed, int flags) {
        this.tag = 1;
        this.text = text;
        this.action = action;
        this.label = label;
        this.content = content;
        this.payload = payload;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * p1 must be the Composer and p2 is not read. Each branch draws one composable and returns
     * Unit.
     */
    public final Object invoke(Object p1, Object p2) {
        int i = this.tag;
        Composer composer = (Composer) p1;
        switch (i) {
            case 1:
                // Bit 0 is ORed into the stored change mask, and the result goes through
                // updateChangedFlags before it reaches the composable.
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl payload = (ComposableLambdaImpl) this.payload;
                int defaultFlags1 = this.flags;
                AppHelpers.TopBarWithBack((String) this.text, (Function0) this.action, (L2_2) this.label, (Function3) this.content, payload, composer, changedFlags1, defaultFlags1);
                return Unit.INSTANCE;
            case 2:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String rowText = (String) this.text;
                int defaultFlags2 = this.flags;
                // Tag 2 uses the slots in another order than tag 1. label holds the list, payload
                // the pair, action a one-argument function, content the E_2 value, and text comes
                // fifth.
                android.support.v4.media.session.c_2.b((List) this.label, (Pair) this.payload, (Function1) this.action, (E_2) this.content, rowText, composer, changedFlags2, defaultFlags2);
                return Unit.INSTANCE;
            case 4:
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentEvent action = (PaymentEvent) this.action;
                String text = (String) this.text;
                int defaultFlags4 = this.flags;
                // For tag 4 the action slot holds a PaymentEvent rather than a function, and
                // content holds the one-argument callback.
                PaymentTypeComposables.PaymentTypeRow((Modifier) this.label, (PaymentType) this.payload, action, (Function1) this.content, text, composer, changedFlags4, defaultFlags4);
                return Unit.INSTANCE;
        }
        // Any tag without a case, including 3, draws nothing and still returns Unit.
        return Unit.INSTANCE;
    }
}
