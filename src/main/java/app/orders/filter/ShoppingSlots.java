/*
 * Draws one of four small pieces of the shopping screens, chosen by kind. Kind 0 is a right arrow
 * icon, kind 1 the "Lista de compras" title, kind 2 the PricingComposables back icon tinted black,
 * and any other kind an icon loaded from a drawable resource. ShoppingComposables and
 * ShoppingOverlays wrap the singletons INSTANCE0 to INSTANCE3.
 */
package app.orders.filter;

import app.compose.material.Icon;

import app.compose.material.Text;


import app.maps.PricingComposables;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.products.ComposeUtils;

public final class ShoppingSlots implements Function2 {

    public static final ShoppingSlots INSTANCE0 = new ShoppingSlots(0);
    public static final ShoppingSlots INSTANCE1 = new ShoppingSlots(1);
    public static final ShoppingSlots INSTANCE2 = new ShoppingSlots(2);
    public static final ShoppingSlots INSTANCE3 = new ShoppingSlots(3);
    /**
     * Read only in invoke. Values above 3 behave like 3.
     */
    public final int kind;

    public ShoppingSlots(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        switch (kind) {
            case 0:
                // In every branch, composer.skipToGroupEnd() runs instead of drawing only when the low two bits
                // of flags equal 2 and composer.getSkipping() is true.
                if ((flags & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else Icon.fromVector(rightIcon(), "", null, 0L, composer, 48, 12);
                break;
            case 1:
                if ((flags & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else Text.show("Lista de compras", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070);
                break;
            case 2:
                if ((flags & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else Icon.fromVector(PricingComposables.backIcon(), "Back", null, ColorKt.Color(0xFF000000L), composer, 3120, 4);
                break;
            default:
                if ((flags & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else Icon.fromPainter(ComposeUtils.painterResource(2131231033, composer, 6), "", null, 0L, composer, 48, 12);
                break;
        }
        return Unit.INSTANCE;
    }

    // The library's right arrow (the shrunk build had inlined its path and cache).
    private static ImageVector rightIcon() {
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }

}
