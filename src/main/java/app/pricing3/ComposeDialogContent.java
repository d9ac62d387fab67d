package app.pricing3;

import app.compose.material.Icon;

import app.compose.material.Text;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas for a dialog: the title text, the question before deleting a price range,
 * or an icon.
 */
public final class ComposeDialogContent implements Function2<Composer, Integer, Unit> {

    /**
     * Kind 0 shows the title text. Any kind other than 0 or 1 falls to the icon branch.
     */
    public static final ComposeDialogContent warning = new ComposeDialogContent(0);

    public static final ComposeDialogContent deleteRange = new ComposeDialogContent(1);

    public static final ComposeDialogContent icon = new ComposeDialogContent(2);

    public final int kind;

    public ComposeDialogContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Each branch skips its content when the composer reports nothing changed.
        switch (kind) {
            case 0:
                // Emission is skipped only when the low two bits of changed equal 2 and
                // composer.getSkipping() is true. For example, changed = 6 gives 6 & 3 = 2.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(
                            "Advetencia",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            case 1:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(
                            "¿Desea eliminar este rango de precio?",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon is drawn with an empty string as its second argument. The resource
                    // id and trailing ints go to D1_2.a as given.
                    Icon.fromPainter(
                            PainterResources_androidKt.painterResource(2131230959, composer, 6),
                            "",
                            null,
                            0L,
                            composer,
                            48,
                            12
                    );
                }
        }
        return Unit.INSTANCE;
    }
}
