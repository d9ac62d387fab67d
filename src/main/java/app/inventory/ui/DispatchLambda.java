/*
 * Forwards stored arguments to one of two composables through the Function2 interface. Five
 * untyped fields are reused differently by each tag. Tag 0, built by the String/Painter
 * constructor, calls showOptionCard; tag 3, built by the Modifier/AsyncData constructor, calls
 * CategoryFilterRow. Any other tag returns Unit without composing anything. The casts happen only
 * in invoke, so a field of the wrong type fails when the lambda is called, not when it is built.
 */
package app.inventory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.inventory.compose.InventoryComposables;
import app.navigation2.ComposeUiHelpers;
import app.ui.payment2.PaymentEvent;



import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.async.AsyncData;

import com.dorsaren.makipos.data.entity.PaymentType;

public final class DispatchLambda implements Function2 {
    public final int tag;
    public final Object label;
    public final Object payload;
    public final Object action;
    public final Object content;
    public final Object text;
    public final int changed;
    public final int flags;

    /**
     * This constructor takes the tag directly and is the only way to build tags 2 and 4. Field
     * types must match what that tag casts, or invoke throws ClassCastException. Tag 3 reads text
     * as a Modifier, which a non-null String is not.
     */
    public DispatchLambda(Object label, Object payload, Object action, Object content, String text, int changed, int flags, int tag) {
        this.tag = tag;
        this.label = label;
        this.payload = payload;
        this.action = action;
        this.content = content;
        this.text = text;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.tag;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For tag 0, text holds the card text and label holds its label, and they are
                // passed in that order. payload is the Painter and action is the Function0
                // callback.
                String optionText = (String) this.text;
                String optionLabel = (String) this.label;
                Function3 optionContent = (Function3) this.content;
                int defaultFlags = this.flags;
                InventoryComposables.showOptionCard(optionText, optionLabel, (Painter) this.payload, (Function0) this.action, optionContent, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            case 3:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For tag 3, the Modifier is stored in text, the AsyncData in label, the Function1
                // in payload and the list in content, matching the argument order of
                // CategoryFilterRow.
                List content = (List) this.content;
                int defaultFlags3 = this.flags;
                ComposeUiHelpers.CategoryFilterRow((Modifier) this.text, (AsyncData) this.label, (Function0) this.action, (Function1) this.payload, content, composer, changedFlags3, defaultFlags3);
                return Unit.INSTANCE;
        }
        // Tags without a case, such as 2 or 4, end here and compose nothing.
        return Unit.INSTANCE;
    }

    /**
     * Fixes the tag at 0; the fields assigned here must line up with the casts in case 0 of
     * invoke.
     */
    public DispatchLambda(String text, String label, Painter painter, Function0 action, Function3 content, int changed, int flags) {
        this.tag = 0;
        this.text = text;
        this.label = label;
        this.payload = painter;
        this.action = action;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Fixes the tag at 3. It keeps the Modifier in text, which is why text is typed Object rather
     * than String.
     */
    public DispatchLambda(Modifier modifier, AsyncData asyncData, Function0 action, Function1 payload, List list, int changed, int flags) {
        this.tag = 3;
        this.text = modifier;
        this.label = asyncData;
        this.action = action;
        this.payload = payload;
        this.content = list;
        this.changed = changed;
        this.flags = flags;
    }
}
