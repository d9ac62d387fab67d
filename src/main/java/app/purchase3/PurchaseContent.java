/*
 * Provides the composable content of the purchase screen as a lambda that takes a composer and
 * change flags. Type 0 builds the purchase detail screen and passes it the stored count plus
 * callbacks that call the activity's finish and onPrintPressed methods. Any other type wraps a
 * type 0 instance in ThemedContainer. The callbacks are remembered in the composition and rebuilt
 * only when the activity instance changes.
 */
package app.purchase3;

import app.ui.callbacks.DispatchFunction;

import app.functions.FunctionReferenceAdapter;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerEmpty;

import app.binding.adapters.ReceiptHelper;

import lambdas.ComposableLambdas;

import app.ui.screens.SalesScreens;

import com.dorsaren.makipos.app.purchase.PurchaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PurchaseContent implements Function2 {
    public final int type;
    public final PurchaseActivity Activity;
    public final Integer count;

    public PurchaseContent(PurchaseActivity activity, Integer num, int type) {
        this.type = type;
        this.Activity = activity;
        this.count = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                {
                    Function0 function2;
                    // When the low two flag bits equal 2 and the composer allows skipping, nothing
                    // this content reads has changed, so the earlier output is kept.
                    if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
                        ((Composer) obj).skipToGroupEnd();
                    } else {
                        ((Composer) obj).startReplaceGroup(-968988928);
                        boolean changed = ((Composer) obj).changed(this.Activity);
                        Object remembered = ((Composer) obj).rememberedValue();
                        Object obj3 = Composer.Companion.getEmpty();
                        // A new reference is built on first composition, when nothing is
                        // remembered yet, or when the activity differs from the remembered one.
                        // Otherwise the cached reference is reused, so the screen gets a stable
                        // callback.
                        if (changed || remembered == obj3) {
                            remembered = new FunctionReferenceAdapter(0, this.Activity, PurchaseActivity.class, "finish", "finish()V", 0, 3);
                            ((Composer) obj).updateRememberedValue(remembered);
                        }
                        KFunction finishFunction = (KFunction) remembered;
                        ((Composer) obj).endReplaceGroup();
                        function2 = (Function0) finishFunction;
                        ((Composer) obj).startReplaceGroup(-968987288);
                        changed = ((Composer) obj).changed(this.Activity);
                        remembered = ((Composer) obj).rememberedValue();
                        if (changed || remembered == obj3) {
                            // Follows the same caching rule as finish, inside its own group so
                            // each remembered slot stays separate.
                            remembered = new DispatchFunction(1, this.Activity, PurchaseActivity.class, "onPrintPressed",
                                    "onPrintPressed(Ljava/lang/String;)V", 0, 4);
                            ((Composer) obj).updateRememberedValue(remembered);
                        }
                        KFunction printFunction = (KFunction) remembered;
                        ((Composer) obj).endReplaceGroup();
                        SalesScreens.purchaseDetailScreen(function2, (Function1) printFunction, this.count, (Composer) obj, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
                        ((Composer) obj).skipToGroupEnd();
                    } else {
                        // Wraps the detail content (type 0) in the outer composable.
                        ReceiptHelper.ThemedContainer((Function2) ComposableLambdas.composableLambda(-367958539, new PurchaseContent(this.Activity, this.count, 0), (Composer) obj), (Composer) obj, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
