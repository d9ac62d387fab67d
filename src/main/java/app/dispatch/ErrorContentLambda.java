/*
 * Re-invokes an error composable on recomposition with a captured Throwable and a no-argument
 * callback. kind 0 calls PriceComposables.ErrorScreen and any other kind calls
 * InventoryUiHelper.ErrorContent. Both calls pass the stored changed mask, with bit 0 set, through
 * updateChangedFlags and ignore the mask given to invoke.
 */
package app.dispatch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.inventory.InventoryUiHelper;

import androidx.compose.runtime.Composer;

import app.pricing.PriceComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restartable call of an error composable; {@code kind} selects which one.
 */
public final class ErrorContentLambda implements Function2 {

    public final Throwable error;
    public final Function0 content;

    public final int changedFlags;

    public ErrorContentLambda(Throwable th, Function0 function0, int changed, int kind) {
        this.kind = kind;
        this.error = th;
        this.content = function0;
        this.changedFlags = changed;
    }

    public final int kind;

    @Override
    public final Object invoke(Object $composer, Object $changed) {

        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        // Only 0 is tested here, so kind 1 and kind 5 both render ErrorContent.
        switch (kind) {
            case 0: {
                PriceComposables.ErrorScreen(this.error, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            default: {
                InventoryUiHelper.ErrorContent(this.error, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }

        }
        return Unit.INSTANCE;
    }
}
