/*
 * Draws either the sales report title or a back arrow, chosen by kind. SalesReportComposables
 * wraps the two singletons as reportTitle and backButton.
 */
package app.salesreport;

import app.compose.material.IconCalls;
import app.compose.material.TextCalls;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.ColorKt;

public final class SalesReportScreenLambda implements Function2 {
    public static final SalesReportScreenLambda INSTANCE = new SalesReportScreenLambda(0);
    public static final SalesReportScreenLambda BACK_ICON = new SalesReportScreenLambda(1);
    public final int kind;

    public SalesReportScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any nonzero kind takes the icon branch, not only BACK_ICON's 1; only 0 draws the title.
        if (this.kind != 0) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The arrow uses the auto-mirrored vector, so it flips in right-to-left layouts.
                // It is tinted with the fixed ARGB color 0xFF000000, opaque black, regardless of
                // theme.
                IconCalls.fromVector(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, ColorKt.Color(0xFF000000L), composer, 3120, 4);
            }
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            TextCalls.show("Reporte de ventas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
