/*
 * Three shared composable bodies behind LambdaCache's iconLambda, buttonLambda and labelLambda.
 * Mode 0 shows one fixed text, mode 1 an icon from ScreenIcons.icon() and mode 2 an icon painted
 * from a resource through ComposeUtils.painterResource. The two icon modes build the same modifier
 * chain, apply 54 through two layout size helpers and 10 through layout.a_2.j, and pass s0.u_2.f
 * to Icon. Each mode draws unless the composer lets it skip.
 */
package app.expense.ui;

import app.compose.material.Icon;

import app.compose.material.Text;

import androidx.compose.ui.Modifier;

import S.D1_2;
import S.k0_2;
import S.m0_2;

import androidx.compose.runtime.Composer;

import app.screens.ScreenIcons;
import app.ui.products.ComposeUtils;
import app.ui.extensions.UiExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s0.L_2;

/** Composable lambda bodies; {@code mode} selects which one runs. */
public final class ActionLambda implements Function2 {
    /**
     * Each instance holds nothing but mode, so one object per mode is shared by every caller.
     */
    public static final ActionLambda textInstance = new ActionLambda(0);
    public static final ActionLambda iconInstance = new ActionLambda(1);
    public static final ActionLambda labelInstance = new ActionLambda(2);
    public final int mode;

    public ActionLambda(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue;
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                // Skips only when the low two flag bits are 2 and the composer is skipping; flags
                // 0 or 3 always draw.
                if ((iIntValue & 3) != 2 || !composer2.getSkipping()) {
                    // Only the text, a Y0.i_2(1) value and the trailing flag arguments are set;
                    // the remaining arguments stay at null or zero.
                    Text.show("dominiodecorreo.com", null, 0L, 0L, new Y0.i_2(1), null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer2, 6, 0, 131054);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer3 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) != 2 || !composer3.getSkipping()) {
                    y0.e_2 e_2VarI = ScreenIcons.icon();
                    long jB = s0.u_2.f;
                    // The calls nest innermost first: Modifier.Companion goes through layout.a_2.n, then
                    // clip with M.g_2.b(6), then foundation.a_2.b with the value of
                    // composer.k(m0_2.a) and L_2.a.
                    Modifier p_2VarA = androidx.compose.foundation.a_2.b(UiExtensions.clip(androidx.compose.foundation.layout.a_2.n(Modifier.Companion,
                            8, 0.0f, 0.0f, 0.0f, 14), M.g_2.b(6)), ((k0_2) composer3.consume(m0_2.a)).d(), L_2.a);
                    // One value feeds both c_2.e and c_2.m; changing it here alters both at once.
                    float f2 = 54;
                    Icon.fromVector(e_2VarI, "",
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.e(p_2VarA,
                            f2), f2), 10), jB, composer3, 3120, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            default:
                Composer composer4 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) != 2 || !composer4.getSkipping()) {
                    // Mode 2 differs from mode 1 only in its image source and in calling
                    // Icon.fromPainter.
                    x0.b_2 b_2VarG = ComposeUtils.painterResource(2131230941, composer4, 6);
                    long jB2 = s0.u_2.f;
                    // Repeats mode 1's modifier chain, so the two icon bodies match only while
                    // both copies are edited together.
                    Modifier p_2VarA2 = androidx.compose.foundation.a_2.b(UiExtensions.clip(androidx.compose.foundation.layout.a_2.n(Modifier.Companion,
                            8, 0.0f, 0.0f, 0.0f, 14), M.g_2.b(6)), ((k0_2) composer4.consume(m0_2.a)).d(), L_2.a);
                    float f4 = 54;
                    Icon.fromPainter(b_2VarG, "",
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.e(p_2VarA2,
                            f4), f4), 10), jB2, composer4, 3120, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
