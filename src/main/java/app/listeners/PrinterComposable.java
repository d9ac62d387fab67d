package app.listeners;

import app.navigation2.UiComposables;
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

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
        Composer composer = (Composer) obj;
        // The body runs unless the low two bits of p1 equal 2 and composer.getSkipping() is true; in that
        // case composer.skipToGroupEnd() is called instead.
        if ((((Number) p1).intValue() & 3) != 2 || !composer.getSkipping()) {
            CreatePrinterActivity createPrinterActivity = this.activity;
            int intValue = ((Number) createPrinterActivity.getViewModel().getSelectedOption().getValue()).intValue();
            composer.startReplaceGroup(1444722273);
            boolean changed = composer.changed(createPrinterActivity);
            Object remembered = composer.rememberedValue();
            // A new SwitchLambda is built only when changed is true or K() returned Composer.Companion.getEmpty();
            // otherwise the earlier instance is reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new SwitchLambda(createPrinterActivity, 0);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            UiComposables.TicketModeSelector(intValue, this.sizeCode, this.styleCode, (Function1) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
