/*
 * Two singleton composable bodies for the price list, chosen by kind. Kind 0 draws
 * PriceListScreen.Content directly. Any other kind wraps PriceListComposables.screenContent, which
 * itself holds kind 0, in ReceiptHelper.ThemedContainer.
 */
package app.pricelist;

import androidx.compose.runtime.Composer;

import app.binding.adapters.ReceiptHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceListScreenLambda implements Function2 {
    public static final PriceListScreenLambda INSTANCE = new PriceListScreenLambda(0);
    public static final PriceListScreenLambda INSTANCE_JAVA_LAMBDA = new PriceListScreenLambda(1);
    public final int kind;

    public PriceListScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Passing 0 means no changed parameters, so Content can skip its own body
                    // again when the composer allows it.
                    PriceListScreen.Content(0, composer);
                    break;
                }
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Going through the static screenContent holder, rather than a new lambda,
                    // gives the wrapped content one stable instance.
                    ReceiptHelper.ThemedContainer((Function2) PriceListComposables.screenContent, composer, 6);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
