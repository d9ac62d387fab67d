/*
 * Draws three fixed parts of a purchase screen in Compose: a title text, an auto-mirrored
 * back-arrow icon, and an icon drawn with a painter from ComposeUtils. The three shared instances
 * differ only by id. invoke casts its arguments to a Composer and an int of change flags and
 * dispatches on id. Each method may skip drawing, depending on the flags and the composer, and
 * returns Unit.
 */
package app.purchase.ui;

import app.compose.material.Icon;
import app.compose.material.Text;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.ui.products.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurchasesLambda implements Function2 {
    public static final PurchasesLambda DETAIL_SCREEN = new PurchasesLambda(0);
    public static final PurchasesLambda LINES_SCREEN = new PurchasesLambda(1);
    public static final PurchasesLambda SUMMARY_SCREEN = new PurchasesLambda(2);
    public final int id;

    public PurchasesLambda(int i) {
        this.id = i;
    }

    private Object showDetailTitle(Composer composer, int flags) {
        // With flags 2 or 6 (low bits equal 2) and a composer that allows skipping, skipToGroupEnd
        // keeps the earlier output. Flags 0 or 1 always draw the text again.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Text.text("Detalle de compra", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private Object showLinesIcon(Composer composer, int flags) {
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Icon.ofVector(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private Object showSummaryIcon(Composer composer, int flags) {
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Icon.ofPainter(ComposeUtils.vectorResourcePainter(2131231100, composer, 6), "", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0:
                return showDetailTitle((Composer) p1, ((Number) p2).intValue());
            case 1:
                return showLinesIcon((Composer) p1, ((Number) p2).intValue());
            // The default branch handles id 2 and any other value, so only ids 0 and 1 reach the
            // first two methods.
            default:
                return showSummaryIcon((Composer) p1, ((Number) p2).intValue());
        }
    }
}
