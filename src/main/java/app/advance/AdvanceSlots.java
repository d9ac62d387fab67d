/*
 * Draws one of three fixed pieces of the new-advance screen, chosen by the kind given at
 * construction. Kind 0 is the "Nuevo anticipo" title, kind 1 a back arrow icon, and any other kind
 * the "Agregar comentario" label. The three static singletons cover kinds 0 to 2, and
 * AdvanceComposables wraps them in ComposableLambdaImpl so Compose calls invoke with the composer
 * and change flags.
 */
package app.advance;

import app.compose.material.Icon;

import app.compose.material.Text;

import app.ui.products.ComposeUtils;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class AdvanceSlots implements Function2 {

    /**
     * Chooses the branch in invoke and is final, so each instance always draws the same element.
     */
    public final int kind;
    public static final AdvanceSlots createSlot = new AdvanceSlots(0);

    public static final AdvanceSlots currencySlot = new AdvanceSlots(1);

    public static final AdvanceSlots amountSlot = new AdvanceSlots(2);

    public AdvanceSlots(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        switch (kind) {
            case 0:
                // When the low two bits of flags equal 2 and the composer allows skipping, the
                // group is skipped and the earlier output stays on screen. Any other flag value
                // redraws.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show("Nuevo anticipo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                break;
            case 1:
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tinted with the theme's primary colour.
                    Icon.fromVector(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "", null, ComposeUtils.primaryColor(composer, 0), composer, 48, 4);
                }
                break;
            // Kind 2, and any value other than 0 or 1, ends up here.
            default:
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show("Agregar comentario", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                break;
        }
        // The Unit result carries no data; the work is the drawing done through composer.
        return Unit.INSTANCE;
    }
}
