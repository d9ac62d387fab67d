/*
 * Provides four composable bodies for pricing screens, picked by kind and shared through the four
 * static instances that PricingComposables wraps. Kinds 0, 1 and 2 each draw one fixed title text:
 * "Editar Precio", "Lista de precio" and "Nuevo precio". Any other kind draws the filled send
 * icon. Every branch skips its body when the low two bits of the flags argument equal 2 and the
 * composer reports that it may skip, and every branch returns Unit.
 */
package app.pricing4;

import app.binding.adapters.ReceiptHelper;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SendKt;
import app.compose.material.Icon;
import app.compose.material.Text;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PricingScreenContent implements Function2 {
    public static final PricingScreenContent editPriceInstance = new PricingScreenContent(0);
    public static final PricingScreenContent priceListInstance = new PricingScreenContent(1);
    public static final PricingScreenContent newPriceInstance = new PricingScreenContent(2);
    public static final PricingScreenContent sendIconInstance = new PricingScreenContent(3);
    /**
     * The switch falls to default for any value outside 0 to 2, so an instance built with, say,
     * kind 7 draws the send icon just like sendIconInstance.
     */
    public final int kind;

    public PricingScreenContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // With flags 2, 2 & 3 = 2 allows a skip; with flags 3, 3 & 3 = 3, so the text
                    // is drawn even when the composer could skip.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The three text branches differ only in the string; every other parameter
                        // and mask is the same in each.
                        Text.render("Editar Precio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Lista de precio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Nuevo precio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The send icon (material's Filled.Send, built once and cached by the icon library)
                        ImageVector imageRequestBuilder = SendKt.getSend(Icons.Filled.INSTANCE);
                        // The icon takes the current content color (the tint default) and has an empty
                        // content description.
                        Icon.render(imageRequestBuilder, "", null,
                                0L, composer,
                                48, 12);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
