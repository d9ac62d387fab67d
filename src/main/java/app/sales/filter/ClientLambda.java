/*
 * Draws one of three small pieces of the filter screen, chosen by the kind fixed at construction.
 * Kind 0 draws the filled close icon with a null description. Kind 1 draws the text "Cliente". Any
 * other kind draws the close icon with an empty description string. Each branch skips drawing when
 * the changed bitmask and the composer allow it, and every branch returns Unit.
 */
package app.sales.filter;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

import app.compose.material.IconCalls;
import app.compose.material.TextCalls;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClientLambda implements Function2 {
    public static final ClientLambda toolbarLambda = new ClientLambda(0);
    public static final ClientLambda clientLabelLambda = new ClientLambda(1);
    public static final ClientLambda emptyLambda = new ClientLambda(2);
    /**
     * Only 0 and 1 have their own cases; any other value falls through to the default branch.
     */
    public final int kind;

    public ClientLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer)param1;
                int i = ((Number)param2).intValue();
                // skip when nothing changed and skipping is allowed
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconCalls.fromVector(CloseKt.getClose(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                }
                {
                    return Unit.INSTANCE;
                }
            case 1:
                composer = (Composer)param1;
                i = ((Number)param2).intValue();
                // For example, a changed value of 6 gives 6 & 3 = 2 and may skip, while 0 or 1
                // always draws.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextCalls.show("Cliente", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                {
                    return Unit.INSTANCE;
                }
            default:
                composer = (Composer)param1;
                i = ((Number)param2).intValue();
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconCalls.fromVector(CloseKt.getClose(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
                }
                {
                    return Unit.INSTANCE;
                }
        }
    }
}
