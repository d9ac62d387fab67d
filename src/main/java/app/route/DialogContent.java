/*
 * Composable bodies for dialog titles, messages and a back icon, chosen by selector. Four shared
 * instances cover selectors 0 to 3, and the holders in ItemComposables and RouteComposables wrap
 * them in ComposableLambdaImpl. invoke casts the Compose arguments and runs one body. That body
 * either skips when recomposition allows it or emits a single Text or Icon.
 */
package app.route;

import app.compose.material.Icon;

import app.compose.material.Text;


import androidx.compose.runtime.Composer;

import app.maps.PricingComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {

    public final int selector;
    /**
     * Selector 0 shows the short warning title.
     */
    public static final DialogContent WARNING = new DialogContent(0);
    /**
     * Selector 1 shows the long message about background geolocation.
     */
    public static final DialogContent GEOLOCATION_WARNING = new DialogContent(1);
    public static final DialogContent ROUTES = new DialogContent(2);
    public static final DialogContent EMPTY_CONTENT = new DialogContent(3);


    public DialogContent(int i) {
        selector = i;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        final Unit unit = Unit.INSTANCE;
        // Any selector outside 0 to 2 falls to the back-arrow icon, not only 3.
        switch (selector){
            case 0:{
                invoke((Composer)composer, ((Number)i).intValue());
                return unit;}
            case 1:{
                geolocationWarning((Composer)composer, ((Number)i).intValue());
                return unit;}
            case 2:{
                RoutesContainer((Composer)composer, ((Number)i).intValue());
                return unit;}
            default: {
                InitialContent((Composer)composer, ((Number)i).intValue());
                return unit;}
        }
    }

    private static void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The three text bodies differ only in their string; every other argument is the same
        // default or flag value.
        Text.show("Advertencia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    private static void geolocationWarning(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Text.show("El sistema no podra contabilizar su ruta de trabajo si no tiene la opcion de geolocalizacion en segundo plano activada \u00bfDesea continuar sin activar esta funcion de todas maneras?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    private static void RoutesContainer(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Text.show("Rutas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    private static void InitialContent(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Draws PricingComposables.arrowBackIcon() through Icon.fromVector, with the remaining
            // arguments fixed as they stand.
            Icon.fromVector(PricingComposables.arrowBackIcon(), "", null, 0L, composer, 48, 12);
        }
    }
}
