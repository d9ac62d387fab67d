/*
 * Draws one small piece of the printer label screen, chosen by a fixed index, as a Compose content
 * lambda that takes a Composer and changed flags. The pieces are titles, field labels, unit texts
 * and icons. The nine shared instances are wrapped once by ComposableCache and
 * ComposableConstants, and screens pass those wrappers into bars and buttons. Every branch applies
 * the same skip rule before drawing and returns Unit. Index 2 is the only one that holds state: it
 * remembers its click handler in the composer's slot table across recompositions.
 */
package app.printer.ui;

import androidx.compose.runtime.Composer;

import app.compose.material.MaterialCalls;
import app.compose.material.Icon;
import app.compose.material.Text;

import android.app.Activity;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material.icons.filled.ShareKt;
import app.location.LocationPermissionRequest;
import app.maps.PricingComposables;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import modifiers.Paddings;



public final class ContentLambda implements Function2 {
    /**
     * Indexes 0 to 7 each have their own branch. SETTINGS_ICON uses 8, which falls through to the
     * default branch, as would any other value passed to the public constructor.
     */
    public static final ContentLambda PRINTER_LABEL = new ContentLambda(0);
    public static final ContentLambda GO_UP = new ContentLambda(1);
    public static final ContentLambda ACTIVITY_ACTION = new ContentLambda(2);
    public static final ContentLambda SHARE = new ContentLambda(3);
    public static final ContentLambda WIDTH = new ContentLambda(4);
    public static final ContentLambda MM_UNIT = new ContentLambda(5);
    public static final ContentLambda HEIGHT = new ContentLambda(6);
    public static final ContentLambda MM_UNIT_ALT = new ContentLambda(7);
    public static final ContentLambda SETTINGS_ICON = new ContentLambda(8);
    public final int index;

    public ContentLambda(int i) {
        this.index = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The lambda skips only when the low two bits of the flags equal 2 and the
                // composer reports it may skip. For flags 6, 6 & 3 is 2, so a skipping composer
                // jumps to the group end; flags 7 give 3 and always draw. The same test guards
                // every branch below.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Text.Display("Impresora etiquetadora", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // This is the same arrow icon that ComposableCache._GO_UP_LAMBDA wraps and
                    // case 2 shows inside its icon button.
                    Icon.Display(PricingComposables.arrowBackIcon(), "Ir hacia arriba", null, 0L, composer2, 48, 12);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Reads the current Android context; when it is not an Activity, the
                    // remembered handler is built with null.
                    Object consume = composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    Activity activity = consume instanceof Activity ? (Activity) consume : null;
                    // The replaceable group must be closed by endReplaceableGroup below before the
                    // button is emitted, or the composer's group structure goes out of step.
                    composer3.startReplaceableGroup(886316422);
                    boolean changed = composer3.changed(activity);
                    Object rememberedValue = composer3.rememberedValue();
                    // A new handler is built only on first composition, while the slot is still
                    // empty, or when the activity differs from the remembered one. Otherwise the
                    // stored instance is reused, so the button keeps a stable click lambda.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new LocationPermissionRequest(activity, 1);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer3.endReplaceableGroup();
                    // Passes the remembered handler and the cached go-up arrow content to
                    // MaterialCalls.IconButton.
                    MaterialCalls.IconButton(function0, null, false, null, ComposableCache._GO_UP_LAMBDA, composer3, 24576, 14);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    Icon.Display(ShareKt.getShare(Icons.Filled.INSTANCE), "Compartir", null, 0L, composer4, 48, 12);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    Text.Display("Ancho", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // Cases 5 and 7 draw the same padded "mm" unit text; they differ only in which
                    // cache field wraps them.
                    Text.Display("mm", Paddings.padding(Modifier.Companion, 0.0f, 0.0f, 10, 0.0f, 11), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 54, 0, 131068);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    Text.Display("Alto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    Text.Display("mm", Paddings.padding(Modifier.Companion, 0.0f, 0.0f, 10, 0.0f, 11), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 54, 0, 131068);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    // The material Filled.Settings icon with the "Configuraciones" label.
                    Icon.Display(SettingsKt.getSettings(Icons.Filled.INSTANCE), "Configuraciones", null, 0L, composer9, 48, 12);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
