/*
 * Holds small composable bodies, selected by $id: three text labels, three icons and one empty
 * body. They are exposed as seven shared instances created once in the static initializer.
 * DialogLambdas and ScreenLambdas wrap these instances in ComposableLambdaImpl objects. Each
 * invoke receives a Composer and an int flag mask, decides whether it can skip, and otherwise
 * emits its content.
 */
package app.compose.dealforms;

import app.compose.material.Icon;

import app.compose.material.Text;

import androidx.compose.runtime.Composer;


import app.maps.PricingComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class DialogTextLambda implements Function2 {
    public static final DialogTextLambda alertText;
    public static final DialogTextLambda backIconContent;
    public static final DialogTextLambda continueText;
    public static final DialogTextLambda dialogTitle;
    public static final DialogTextLambda emptyContent;
    public static final DialogTextLambda iconPainter;
    public static final DialogTextLambda ordersText;
    /**
     * $id 0 to 5 select content. Any other value, including the 6 used by emptyContent, takes the
     * empty default branch.
     */
    public final /* synthetic */ int $id;

    static {
        alertText = new DialogTextLambda(0);
        continueText = new DialogTextLambda(1);
        dialogTitle = new DialogTextLambda(2);
        iconPainter = new DialogTextLambda(3);
        ordersText = new DialogTextLambda(4);
        backIconContent = new DialogTextLambda(5);
        emptyContent = new DialogTextLambda(6);
    }

    public /* synthetic */ DialogTextLambda(int i) {
        this.$id = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flag argument equal 2 and composer.getSkipping() returns
                // true, nothing is emitted and composer.skipToGroupEnd() runs instead. Every branch follows
                // this rule.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The three Text.show calls pass identical arguments apart from the string, so
                    // a styling change has to be made in all of them.
                    Text.show("Alerta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // For example, flags 2 with skipping true skips, while flags 3 still emits because
                // 3 & 3 is 3, not 2.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Text.show("Desea continuar?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Draws the vector returned by PricingComposables.arrowBackIcon() with a null
                    // content description.
                    Icon.fromVector(PricingComposables.arrowBackIcon(), null, null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Draws an icon from a painter loaded by painterResource, with a null content
                    // description.
                    Icon.fromPainter(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231100, composer4, 6), null, null, 0L, composer4, 48, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    Text.show("Pedidos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // This is the only icon branch that passes a non-null content description,
                    // "backIcon".
                    Icon.fromVector(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "backIcon", null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                // Emits nothing. Only the skip path calls composer.skipToGroupEnd().
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
