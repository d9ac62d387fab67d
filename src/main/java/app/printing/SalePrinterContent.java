/*
 * Supplies the content of the sale printer screen. Any kind other than 0 draws a themed container
 * whose body is a new kind 0 instance for the same activity. Kind 0 draws the sale document screen
 * for the activity's printer connection.
 */
package app.printing;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.binding.adapters.ReceiptHelper;

import androidx.compose.runtime.Composer;

import com.dorsaren.makipos.app.sales.printer.SalePrinterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SalePrinterContent implements Function2 {

    // 0: sale document screen, otherwise: themed wrapper around it
    public final int kind;

    public final SalePrinterActivity activity;


    public SalePrinterContent(SalePrinterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // printerConnection is read again on each pass that is not skipped, so a
                        // connection newly assigned on the activity reaches the screen at the next
                        // redraw.
                        ReceiptHelper.SaleDocumentScreen(activity.printerConnection, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The wrapper creates the inner kind 0 instance on each pass and hands it
                        // to composableLambda under a fixed key.
                        ReceiptHelper.ThemedContainer((Function2) ComposableLambdaKt.composableLambda(composer, 272295228, true, new SalePrinterContent(this.activity, 0)), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
