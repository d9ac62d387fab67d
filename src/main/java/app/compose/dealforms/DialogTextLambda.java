package app.compose.dealforms;

import S.D1_2;
import S.d4_2;

import app.maps.PricingComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Seven shared, stateless instances, one per $id 0–6, each drawing a fixed text or icon. The
 * constructor is public, so any other $id behaves like emptyContent.
 */
public final /* synthetic */ class DialogTextLambda implements Function2 {
    public static final DialogTextLambda alertText;
    public static final DialogTextLambda backIconContent;
    public static final DialogTextLambda continueText;
    public static final DialogTextLambda dialogTitle;
    public static final DialogTextLambda emptyContent;
    public static final DialogTextLambda iconPainter;
    public static final DialogTextLambda ordersText;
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
                Z.q_2 composer = (Z.q_2) obj;
                // When the low two bits of the flag argument equal 2 and composer.B() returns
                // true, nothing is emitted and composer.P() runs instead. Every branch follows
                // this rule.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    d4_2.b("Alerta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                Z.q_2 composer2 = (Z.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    d4_2.b("Desea continuar?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            case 2:
                Z.q_2 composer3 = (Z.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    // dialogTitle draws PricingComposables.arrowBackIcon() rather than a text.
                    D1_2.b(PricingComposables.arrowBackIcon(), null, null, 0L, composer3, 48, 12);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            case 3:
                Z.q_2 composer4 = (Z.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.B()) {
                    D1_2.a(l6.b_2.G(2131231100, composer4, 6), null, null, 0L, composer4, 48, 12);
                } else {
                    composer4.P();
                }
                return Unit.INSTANCE;
            case 4:
                Z.q_2 composer5 = (Z.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.B()) {
                    d4_2.b("Pedidos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.P();
                }
                return Unit.INSTANCE;
            case 5:
                Z.q_2 composer6 = (Z.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.B()) {
                    // Passes "backIcon" as the second argument, where the other icon branches pass
                    // null.
                    D1_2.b(io.realm.f_2.v(), "backIcon", null, 0L, composer6, 48, 12);
                } else {
                    composer6.P();
                }
                return Unit.INSTANCE;
            default:
                Z.q_2 composer7 = (Z.q_2) obj;
                // Emits nothing. Only the skip path calls composer.P().
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.P();
                }
                return Unit.INSTANCE;
        }
    }
}
