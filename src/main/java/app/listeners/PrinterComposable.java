package app.listeners;

import app.navigation2.UiComposables;
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import Z.m_2;
import Z.q_2;

/**
 * Compose content for the ticket mode selector of CreatePrinterActivity, carrying the size and
 * style codes passed in at construction.
 */
public final class PrinterComposable implements Function2 {
    public final int sizeCode;
    public final int styleCode;
    public final CreatePrinterActivity activity;

    public PrinterComposable(CreatePrinterActivity activity, int sizeCode, int styleCode) {
        this.activity = activity;
        this.sizeCode = sizeCode;
        this.styleCode = styleCode;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        q_2 composer = (q_2) obj;
        // The body runs unless the low two bits of p1 equal 2 and composer.B() is true; in that
        // case composer.P() is called instead.
        if ((((Number) p1).intValue() & 3) != 2 || !composer.B()) {
            CreatePrinterActivity createPrinterActivity = this.activity;
            int intValue = ((Number) createPrinterActivity.getViewModel().b.getValue()).intValue();
            composer.V(1444722273);
            boolean changed = composer.h(createPrinterActivity);
            Object remembered = composer.K();
            // A new SwitchLambda is built only when changed is true or K() returned m_2.a;
            // otherwise the earlier instance is reused.
            if (changed || remembered == m_2.a) {
                remembered = new SwitchLambda(createPrinterActivity, 0);
                composer.f0(remembered);
            }
            composer.p(false);
            UiComposables.TicketModeSelector(intValue, this.sizeCode, this.styleCode, (Function1) remembered, composer, 0);
        } else {
            composer.P();
        }
        return Unit.a;
    }
}
