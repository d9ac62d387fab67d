/*
 * Builds one of two top bars as a Compose content lambda, picked by a fixed kind. Kind 0 shows the
 * printer label bar from the shared ComposableCache lambdas. Any other kind shows a detail bar
 * titled "Conversiones". Its back action is a remembered ClickAction, which performs a back press
 * when the context is a BaseActivity.
 */
package app.printer.ui;

import androidx.compose.runtime.Composer;

import app.compose.dealforms.ScreenContentLambda3;
import material.Bars;
import app.util2.AppHelpers;

import android.content.Context;

import lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final Context context;
    public final int kind;

    public ScreenContent(Context context, int i2) {
        this.kind = i2;
        this.context = context;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The title and action lambdas come from ComposableCache. A fresh composable
                    // lambda is also created from ScreenContentLambda3 with this screen's context
                    // through ComposableLambdas.Create.
                    Bars.topBar(ComposableCache._PRINTER_LABEL_LAMBDA, null, ComposableCache._ACTIVITY_ACTION_LAMBDA, ComposableLambdas.Create(-693704347, new ScreenContentLambda3(this.context, 6), composer), 0L, 0L, 0.0f, composer, 3462, 114);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceableGroup(-873351846);
                    Context context = this.context;
                    boolean changed = composer2.changed(context);
                    Object rememberedValue = composer2.rememberedValue();
                    // The ClickAction is rebuilt only on first composition or when the context
                    // changes, so recompositions reuse the same back handler. Action 3 reaches
                    // ClickAction's back-press branch.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickAction(context, 3);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer2.endReplaceableGroup();
                    AppHelpers.detailTopBar("Conversiones", null, function0, null, 0.0f, false, composer2, 6, 58);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
