/*
 * Two shared Compose function instances that each draw an arrow icon tinted with the placeholder
 * color and with an empty content description. Index 0 draws the down arrow and any other index
 * draws the right arrow. Both branches follow the same skip rule before drawing.
 */
package app.flow;

import app.compose.material.Icon;
import app.ui.products.ComposeUtils;
import com.dorsaren.makipos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import theme.ColorTokens;

public final class ComposableLambdaHolder implements Function2 {
    public static final ComposableLambdaHolder lambdaOne = new ComposableLambdaHolder(0);
    public static final ComposableLambdaHolder lambdaTwo = new ComposableLambdaHolder(1);

    public final int index;

    public ComposableLambdaHolder(int index) {
        this.index = index;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The group is skipped only when the low two bits of the changed flags equal 2 and
                // the composer reports that it may skip. Otherwise the icon is drawn again.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    Icon.drawIcon(ComposeUtils.vectorResourcePainter(R.drawable.arrow_down, composer, 6), "", null, ColorTokens.placeholder, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    Icon.drawIcon(ComposeUtils.vectorResourcePainter(R.drawable.arrow_right, composer, 6), "", null, ColorTokens.placeholder, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
