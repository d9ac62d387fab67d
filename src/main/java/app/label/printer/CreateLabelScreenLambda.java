/*
 * Provides the label printer screen's composable bodies, chosen by $id. Id 0 shows
 * LabelPrinterScreen.PrinterSelector with two remembered callbacks bound to the activity. Any
 * other id builds an id 0 instance, passes it with a fixed key through
 * lambdas.ComposableLambdas.rememberLambda, and shows the result inside
 * ReceiptHelper.ThemedContainer.
 */
package app.label.printer;

import androidx.compose.runtime.Composer;

import app.binding.adapters.ReceiptHelper;

import com.dorsaren.makipos.app.printer.label.CreateLabelPrinterActivity;

import app.ui.screens2.ScreenComposables;

import lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CreateLabelScreenLambda implements Function2 {
    public final int $id;
    public final CreateLabelPrinterActivity activity;

    public CreateLabelScreenLambda(CreateLabelPrinterActivity createLabelPrinterActivity, int i) {
        this.$id = i;
        this.activity = createLabelPrinterActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($id) {
            case 0:
                Composer composer = (Composer) obj;
                // Content is drawn unless the changed flags' low two bits are 2 while the composer
                // is skipping, in which case the earlier output is kept.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Each remembered callback sits in its own replace group with a fixed key, so
                    // its slot stays matched to this call position across recompositions.
                    composer.startReplaceGroup(-569160702);
                    CreateLabelPrinterActivity createLabelPrinterActivity = activity;
                    boolean changed = composer.changed(createLabelPrinterActivity);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new PrinterDialogHandler is made on first composition, when the slot still
                    // holds the Composer empty marker, or when the activity instance has changed.
                    // Otherwise the stored handler is reused, so PrinterSelector gets the same
                    // object on each recomposition.
                    if (changed || remembered == empty) {
                        remembered = new PrinterDialogHandler(createLabelPrinterActivity, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function4 function4 = (Function4) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-569152802);
                    boolean changed2 = composer.changed(createLabelPrinterActivity);
                    Object remembered2 = composer.rememberedValue();
                    // The permission callback follows the same rule and is built as a
                    // PrinterPermissionHandler with id 2.
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new PrinterPermissionHandler(createLabelPrinterActivity, 2);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 function1 = (Function1) remembered2;
                    composer.endReplaceGroup();
                    LabelPrinterScreen.PrinterSelector(function4, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    CreateLabelScreenLambda lambda = new CreateLabelScreenLambda(activity, 0);
                    ReceiptHelper.ThemedContainer((Function2) ComposableLambdas.rememberLambda(145091314, lambda, composer2), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
