/*
 * Builds the shared Compose content lambdas for the printer label screen once, when the class
 * loads. Each one wraps a single ContentLambda or ButtonContentFactory instance in a
 * ComposableLambdaImpl with tracking off. Screens read these fields instead of allocating lambdas
 * on each recomposition. ScreenContent passes the printer label and activity action fields to its
 * top bar, and ContentLambda's activity action case uses the go-up field as its icon button
 * content.
 */
package app.printer.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ComposableCache {
    public static final ComposableLambda _ACTIVITY_ACTION_LAMBDA;
    public static final ComposableLambda _ACTIVITY_DIALOG_LAMBDA;
    public static final ComposableLambda _DIARY_LAMBDA;
    public static final ComposableLambda _GO_UP_LAMBDA;
    public static final ComposableLambda _HEIGHT_LAMBDA;
    public static final ComposableLambda _MM_UNIT_LAMBDA;
    public static final ComposableLambda _NORMAL_LAMBDA;
    public static final ComposableLambda _PRINTER_LABEL_LAMBDA;
    public static final ComposableLambda _SETTINGS_ENTRY_LAMBDA;
    public static final ComposableLambda _SHARE_LAMBDA;
    public static final ComposableLambda _WIDTH_LAMBDA;

    static {
        ContentLambda contentLambda = ContentLambda.PRINTER_LABEL;
        _PRINTER_LABEL_LAMBDA = new ComposableLambdaImpl(-1835036806, false, contentLambda);
        ContentLambda contentLambda2 = ContentLambda.GO_UP;
        _GO_UP_LAMBDA = new ComposableLambdaImpl(-1308893800, false, contentLambda2);
        ContentLambda contentLambda3 = ContentLambda.ACTIVITY_ACTION;
        _ACTIVITY_ACTION_LAMBDA = new ComposableLambdaImpl(1185006844, false, contentLambda3);
        ContentLambda contentLambda4 = ContentLambda.SHARE;
        _SHARE_LAMBDA = new ComposableLambdaImpl(1340653641, false, contentLambda4);
        ButtonContentFactory buttonContentFactory = ButtonContentFactory.IMPRESORA_BUTTON;
        _SETTINGS_ENTRY_LAMBDA = new ComposableLambdaImpl(-1704796013, false, buttonContentFactory);
        ContentLambda contentLambda5 = ContentLambda.WIDTH;
        _WIDTH_LAMBDA = new ComposableLambdaImpl(1273969909, false, contentLambda5);
        ContentLambda contentLambda6 = ContentLambda.MM_UNIT;
        // Despite the field name, this wraps ContentLambda.MM_UNIT, which draws a padded "mm"
        // text.
        _ACTIVITY_DIALOG_LAMBDA = new ComposableLambdaImpl(-1381819464, false, contentLambda6);
        ContentLambda contentLambda7 = ContentLambda.HEIGHT;
        _HEIGHT_LAMBDA = new ComposableLambdaImpl(355451422, false, contentLambda7);
        ContentLambda contentLambda8 = ContentLambda.MM_UNIT_ALT;
        // Wraps MM_UNIT_ALT, which draws the same padded "mm" text as MM_UNIT, so the two unit
        // fields render alike.
        _MM_UNIT_LAMBDA = new ComposableLambdaImpl(-647562207, false, contentLambda8);
        ButtonContentFactory buttonContentFactory2 = ButtonContentFactory.PROBAR_BUTTON;
        // This field wraps PROBAR_BUTTON and _NORMAL_LAMBDA wraps GUARDAR_BUTTON; read the
        // assigned instance, not the field name, to know what each one draws.
        _DIARY_LAMBDA = new ComposableLambdaImpl(-426221094, false, buttonContentFactory2);
        ButtonContentFactory buttonContentFactory3 = ButtonContentFactory.GUARDAR_BUTTON;
        _NORMAL_LAMBDA = new ComposableLambdaImpl(1020920771, false, buttonContentFactory3);
    }
}
