/*
 * A shared, stateless two-argument function: given a Composer and a changed int, it either skips
 * its group or calls RoutesSaleScreen.RequestLocationPermissions with changed flags 0.
 */
package app.compose.preview;

import androidx.compose.runtime.Composer;

import com.dorsaren.makipos.app.routes.sales.RoutesSaleScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda implements Function2 {
    public static final PreviewContentLambda instance = new PreviewContentLambda();
    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Skips only when the low two bits of the changed argument equal 2 and the composer
        // reports skipping. For example, 6 & 3 = 2 qualifies, while 7 & 3 = 3 renders.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoutesSaleScreen.RequestLocationPermissions(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
