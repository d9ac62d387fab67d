/*
 * Builds the product price body for a ChangePriceDialog. The default kind wraps a fresh kind-0
 * instance through ComposableLambdas.rememberLambda inside ReceiptHelper.ThemedContainer. Kind 0
 * remembers two callbacks built from the dialog, a SwitchLambda used as a Function1 and an
 * ActionLambda2 used as a Function2, each in its own replace group. It then passes them, with the
 * captured product, to PriceComposablesKt.ProductPrices.
 */
package app.pricing4;

import com.dorsaren.makipos.data.model.Product;

import app.binding.adapters.ReceiptHelper;
import app.listeners.SwitchLambda;
import app.purchase.ActionLambda2;
import androidx.compose.runtime.Composer;
import lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductPriceContent implements Function2 {
    public final int kind;
    public final Product product;
    public final ChangePriceDialog priceViewModel;

    public ProductPriceContent(Product product, ChangePriceDialog changePriceDialog, int kind) {
        this.kind = kind;
        this.product = product;
        this.priceViewModel = changePriceDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Each replace group must be closed before the next opens; the two groups
                        // keep the two remembered callbacks in separate slots.
                        composer.startReplaceGroup(-1153949438);
                        ChangePriceDialog changePriceDialog = this.priceViewModel;
                        boolean changed = composer.changed(changePriceDialog);
                        Object remembered = composer.rememberedValue();
                        // The empty sentinel is fetched once and compared against in both groups.
                        Object empty = Composer.Companion.getEmpty();
                        // A new callback is stored only when the dialog compares as changed or
                        // nothing has been remembered yet; otherwise the stored callback is reused
                        // across recompositions.
                        if (changed || remembered == empty) {
                            remembered = new SwitchLambda(changePriceDialog, 28);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 function1 = (Function1) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1153942313);
                        // The dialog is checked again inside the second group, so the second
                        // callback is recreated under the same condition as the first.
                        boolean changed2 = composer.changed(changePriceDialog);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ActionLambda2(changePriceDialog, 10);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function2 function2 = (Function2) remembered2;
                        composer.endReplaceGroup();
                        PriceComposablesKt.ProductPrices(this.product, function1, function2, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The product and dialog pass unchanged into the inner kind-0 instance,
                        // which becomes the themed container's content.
                        ReceiptHelper.ThemedContainer(
                                (Function2) ComposableLambdas.rememberLambda(1362051630,
                                        new ProductPriceContent(this.product, this.priceViewModel, 0), composer),
                                composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
