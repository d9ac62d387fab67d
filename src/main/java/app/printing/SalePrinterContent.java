package app.printing;

import app.binding.adapters.ReceiptHelper;

import Z.q_2;

import com.dorsaren.makipos.app.sales.printer.SalePrinterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws the sale document screen. Any other kind wraps a new kind-0 instance in
 * ThemedContainer.
 */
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
                    q_2 composer = (q_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // printerConnection is read on every draw, so a replaced connection shows
                        // up on the next one.
                        ReceiptHelper.SaleDocumentScreen(activity.printerConnection, composer, 0);
                    }
                    return Unit.a;
                }
            default:
                {
                    q_2 composer = (q_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // The inner instance shares this activity, so both levels read the same
                        // printerConnection.
                        ReceiptHelper.ThemedContainer(h0.c_2.b(272295228, new SalePrinterContent(this.activity, 0), composer), composer, 6);
                    }
                    return Unit.a;
                }
        }
    }
}
