package app.salesreport;

import S.D1_2;
import S.d4_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s0.u_2;

/**
 * Kind 0 draws the "Reporte de ventas" title. Any other kind draws the back icon, with "Back" as
 * its description.
 */
public final class SalesReportScreenLambda implements Function2 {
    public static final SalesReportScreenLambda INSTANCE = new SalesReportScreenLambda(0);
    public static final SalesReportScreenLambda BACK_ICON = new SalesReportScreenLambda(1);
    public final int kind;

    public SalesReportScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every nonzero kind takes the icon branch, not only 1.
        if (this.kind != 0) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                D1_2.b(j5.c_2.q(), "Back", null, u_2.b, composer, 3120, 4);
            }
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            d4_2.b("Reporte de ventas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
