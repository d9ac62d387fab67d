/*
 * Supplies four fixed composable bodies for the order-queue screens, chosen by the kind each
 * singleton is built with. Every call casts its arguments to a Composer and a changed-flags
 * number. When that number's low two bits equal 2 and the composer reports skipping,
 * skipToGroupEnd is called instead of drawing. Kind 0 shows OrdersScreen, kind 1 wraps
 * queueItemOne in ThemedContainer, kind 2 draws a title text, and any other kind draws a
 * back-arrow icon.
 */
package app.sync;

import app.compose.material.Icon;
import app.compose.material.Text;

import androidx.compose.runtime.Composer;

import app.binding.adapters.ReceiptHelper;

import app.maps.PricingComposables;

import app.ui.screens2.ScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderLambdaFactory implements Function2 {
    /**
     * Selects the branch in invoke and is fixed at construction, so one instance always renders
     * the same content.
     */
    public final int kind;

    public static final OrderLambdaFactory QueueTitleLambda = new OrderLambdaFactory(0);
    public static final OrderLambdaFactory ItemLambda = new OrderLambdaFactory(1);
    public static final OrderLambdaFactory StatusLambda = new OrderLambdaFactory(2);
    public static final OrderLambdaFactory ActionLambda = new OrderLambdaFactory(3);

    public OrderLambdaFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        if (i == 0) {
            Composer composer = (Composer) obj;
            // Example: a changed value of 6 has low bits 2, so it is skipped only if the composer
            // is also skipping, while 5 or 7 always draw.
            if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                ScreenComposables.OrdersScreen(null, composer, 0);
                return Unit.INSTANCE;
            }
            composer.skipToGroupEnd();
        } else if (i == 1) {
            Composer composer2 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                // queueItemOne wraps kind 0, so this branch shows OrdersScreen inside
                // ThemedContainer.
                ReceiptHelper.ThemedContainer((Function2) OrderQueueLambdas.queueItemOne, composer2, 6);
                return Unit.INSTANCE;
            }
            composer2.skipToGroupEnd();
        } else if (i == 2) {
            Composer composer3 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                Text.draw("Pedidos en Cola", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            composer3.skipToGroupEnd();
        } else {
            // Reached for kind 3 and for any value outside 0 to 2, negative ones included.
            Composer composer4 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                Icon.draw(PricingComposables.arrowBackIcon(), null, null, 0L, composer4, 48, 12);
                return Unit.INSTANCE;
            }
            composer4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
