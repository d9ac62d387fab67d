/*
 * Holds two composable bodies selected by kind and shared through the titleInstance and
 * backInstance singletons that UsersComposables wraps. Kind 0 draws the text "Usuarios"; any other
 * kind draws the back-arrow icon from PricingComposables with the description "BACK". Each branch
 * returns Unit whether it drew or skipped.
 */
package app.employee;

import app.compose.material.ColorScheme;
import app.compose.material.ColorSchemeLocal;
import app.compose.material.Icon;
import app.compose.material.Text;
import app.maps.PricingComposables;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UsersContent implements Function2 {
    public static final UsersContent titleInstance = new UsersContent(0);
    public static final UsersContent backInstance = new UsersContent(1);
    /**
     * 0 renders the title text; every other value renders the back icon, so a new instance with
     * any non-zero kind behaves like backInstance.
     */
    public final int kind;

    public UsersContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Skip when nothing changed and the composer allows skipping
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Usuarios", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The tint is read from ColorSchemeLocal during composition, so the icon
                        // takes the content color of whatever scheme is provided above it.
                        Icon.render(PricingComposables.arrowBackIcon(), "BACK", null,
                                ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).getContentColor(), composer,
                                48, 4);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
