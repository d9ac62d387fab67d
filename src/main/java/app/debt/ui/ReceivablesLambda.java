/*
 * Draws three fixed parts of a receivables screen in Compose: the title text "Cuentas por cobrar",
 * one vector icon, and a second vector icon sized 18. The three shared instances differ only by
 * id. invoke casts its arguments to a Composer and an int of change flags, then routes by id to
 * one drawing method. Each method returns Unit so the object fits the Function2 shape that Compose
 * lambdas use.
 */
package app.debt.ui;

import androidx.compose.foundation.layout.SizeModifiers;
import app.compose.material.Icon;
import app.compose.material.Text;
import androidx.compose.runtime.Composer;
import app.compose.ui.ModifierCompanion;
import app.ui.forms.FormComposables;
import io.realm.BundleUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReceivablesLambda implements Function2 {
    public static final ReceivablesLambda TITLE_SCREEN = new ReceivablesLambda(0);
    public static final ReceivablesLambda FILTER_SCREEN = new ReceivablesLambda(1);
    public static final ReceivablesLambda TOTALS_SCREEN = new ReceivablesLambda(2);
    /**
     * Chooses the method in invoke: 0 draws the title, 1 the filter icon, and any other value the
     * totals icon.
     */
    public final int id;

    public ReceivablesLambda(int i) {
        this.id = i;
    }

    private Object showTitle(Composer composer, int flags) {
        // Skips when the low two bits of flags equal 2 and the composer allows skipping. For
        // example, flags 6 gives 6 & 3 = 2 and may skip, while flags 1 gives 1 and draws.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Text.text("Cuentas por cobrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private Object showFilterIcon(Composer composer, int flags) {
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Icon.ofVector(BundleUtils.getIconVector(), "", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private Object showTotalsIcon(Composer composer, int flags) {
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Icon.ofVector(FormComposables.getFilledClose(), "", SizeModifiers.size(ModifierCompanion.NONE, 18), 0L, composer, 432, 8);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0:
                return showTitle((Composer) p1, ((Number) p2).intValue());
            case 1:
                return showFilterIcon((Composer) p1, ((Number) p2).intValue());
            default:
                return showTotalsIcon((Composer) p1, ((Number) p2).intValue());
        }
    }
}
