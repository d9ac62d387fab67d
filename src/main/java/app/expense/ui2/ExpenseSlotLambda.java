/*
 * Draws one of three icons when invoked as a composable Function2, chosen by kind. The static
 * instances headerSlot, emptySlot and footerSlot are the only ones created here and are shared by
 * the composable wrappers in this package. Each branch skips through skipToGroupEnd when the low
 * two bits of the changed mask equal 2 and the composer reports it may skip.
 */
package app.expense.ui2;

import androidx.compose.runtime.Composer;

import app.ui.forms.FormComposables;
import app.ui.sale.SaleComposables;
import app.compose.material.ColorSchemeLocal;
import app.compose.material.Icon;
import app.compose.material.Theme;
import ui.ModifierCompanion;
import graphics.ColorTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpenseSlotLambda implements Function2 {
    public static final ExpenseSlotLambda headerSlot = new ExpenseSlotLambda(0);
    public static final ExpenseSlotLambda emptySlot = new ExpenseSlotLambda(1);
    public static final ExpenseSlotLambda footerSlot = new ExpenseSlotLambda(2);
    public final int kind;

    public ExpenseSlotLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // Kind 0 is the only branch passing an explicit modifier and the fixed color
                    // ColorTokens.color.
                    Icon.drawIcon(
                            FormComposables.getFilledClose(), "",
                            androidx.compose.foundation.layout.c_2.j(ModifierCompanion.instance, 16),
                            ColorTokens.color,
                            $composer,
                            48 | 3456, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // Kind 1 passes a null modifier and 0L for the color, with a different final
                    // mask than the other branches.
                    Icon.drawIcon(
                            android.support.v4.media.session.c_2.o(), "",
                            null,
                            0L,
                            $composer,
                            48 | 0,
                            12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // Kind 2 reads the color from the current Theme provided through
                    // ColorSchemeLocal.localTheme, so the icon follows whatever theme is in scope
                    // at this point.
                    Icon.drawIcon(
                            SaleComposables.getMoreVertIcon(), "",
                            null,
                            ((Theme) $composer.consume(ColorSchemeLocal.localTheme)).getColor(),
                            $composer,
                            48 | 0,
                            4);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
