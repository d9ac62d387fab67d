package purchasedocument;

import androidx.compose.runtime.Composer;
import app.purchase.ui.VoucherScreensKt;

/**
 * The totals block of a purchase document (total, IGV, subtotal and the currency symbol) with an explicit composer: it is
 * app.purchase.ui.summaryTotals (JVM name VoucherHeader), the block the purchase detail shows.
 */
public final class PurchaseTotals {
    private PurchaseTotals() {
    }

    public static void summary(String total, String igv, String subTotal, String currency, Composer composer, int changed) {
        VoucherScreensKt.VoucherHeader(total, igv, subTotal, currency, composer, changed);
    }
}
