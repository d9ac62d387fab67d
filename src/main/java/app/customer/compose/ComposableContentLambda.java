/*
 * Draws one of a few small pieces of composable content, picked by the kind fixed at construction.
 * Kind 0 is a close icon, kinds 1 and 3 are the label "Unidades" with end padding, and kind 2 and
 * any other value are an arrow icon tinted from the theme. The five shared instances are made once
 * when the class loads and handed out as ready-made content. invoke takes the Composer first and
 * the changed flags second, and always returns Unit.
 */
package app.customer.compose;

import app.compose.graphics.ColorTokens;
import app.compose.material.ColorSchemeLocal;
import app.compose.material.Icon;
import app.compose.material.Text;
import app.compose.material.Theme;
import androidx.compose.runtime.Composer;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.compose.vector.FilledIcon;
import app.ui.forms.FormComposables;
import app.ui.screens.SalesScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * Composable content of the customer form, chosen by kind. Each kind skips
 * drawing when nothing changed and the composer is skipping.
 */
public final class ComposableContentLambda
implements Function2 {
    /**
     * Each static instance differs only in its kind. taxContent has kind 4, which no case matches,
     * so it falls to default and draws the same arrow icon as amountContent.
     */
    public static final ComposableContentLambda amountContent;
    public static final ComposableContentLambda emptyContent;
    public static final ComposableContentLambda priceContent;
    public static final ComposableContentLambda taxContent;
    public static final ComposableContentLambda unitsContent;
    public final int kind;

    static {
        emptyContent = new ComposableContentLambda(0);
        unitsContent = new ComposableContentLambda(1);
        amountContent = new ComposableContentLambda(2);
        priceContent = new ComposableContentLambda(3);
        taxContent = new ComposableContentLambda(4);
    }

    public ComposableContentLambda(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Composer composer = (Composer)object;
        switch (n) {
            default: {
                // When the low two bits of the flags equal 2, no input changed. Only if the
                // composer is also skipping does it keep the earlier output by jumping to the
                // group end; otherwise the content is drawn again.
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                FilledIcon icon = SalesScreens.keyboardArrowRight();
                // The tint is read from the theme through composer.consume, so the icon follows
                // the current color scheme rather than a fixed color.
                long l = ((Theme)composer.consume(ColorSchemeLocal.instance)).getTintColor();
                // The modifier chain starts from the empty companion modifier with 8 as its first
                // value, then passes through two more steps with 54 and 36. Case 2 builds the same
                // chain inline.
                Modifier2 modifier2 = androidx.compose.foundation.layout.a_2.n(ModifierCompanion.INSTANCE, 8, 0.0f, 0.0f, 0.0f, 14);
                modifier2 = androidx.compose.foundation.layout.c_2.e(modifier2, 54);
                modifier2 = androidx.compose.foundation.layout.c_2.m(modifier2, 36);
                Icon.render(icon, "", modifier2, l, composer, 432, 0);
                break;
            }
            case 3: {
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                Modifier2 modifier2 = androidx.compose.foundation.layout.a_2.n(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 16, 0.0f, 11);
                // The text uses the default color token and leaves the other style arguments null
                // or zero.
                Text.render("Unidades", modifier2, ColorTokens.defaultColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064);
                break;
            }
            case 2: {
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                FilledIcon icon = SalesScreens.keyboardArrowRight();
                long l = ((Theme)composer.consume(ColorSchemeLocal.instance)).getTintColor();
                Icon.render(icon, "", androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.n(ModifierCompanion.INSTANCE, 8, 0.0f, 0.0f, 0.0f, 14), 54), 36), l, composer, 432, 0);
                break;
            }
            case 1: {
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Kind 1 renders exactly what kind 3 renders: the same label with the same padding
                // and color.
                Modifier2 modifier2 = androidx.compose.foundation.layout.a_2.n(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 16, 0.0f, 11);
                Text.render("Unidades", modifier2, ColorTokens.defaultColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064);
                break;
            }
            case 0: {
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Kind 0 draws the filled close icon with an empty description, passing null for
                // the modifier and 0L for the color.
                Icon.render(FormComposables.getFilledClose(), "", null, 0L, composer, 48, 12);
            }
        }
        // Every branch, whether skipped or drawn, ends here with Unit, as the Function2 contract
        // requires.
        return Unit.INSTANCE;
    }
}
