/*
 * Draws a detail top bar titled Impresion Remota whose click callback is a StartupSupplier created
 * once and then kept in the composition. A single shared INSTANCE is used, so the class holds no
 * per-use state.
 */
package app.printing;

import androidx.compose.runtime.Composer;

import app.common.StartupSupplier;

import app.util2.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RemotePrintButton implements Function2 {

    public static final RemotePrintButton INSTANCE;

    static {
        INSTANCE = new RemotePrintButton();
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of changed equal 2 and the composer allows skipping, the previous
        // output is kept and no remembered value is read.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1393034913);
            Object rememberedValue = composer.rememberedValue();
            // The callback is built only while the slot still holds Composer.Companion.getEmpty(). With no inputs to
            // compare, the same onClick is reused on every later draw.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StartupSupplier(1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            AppHelpers.detailTopBar("Impresion Remota", null, onClick, null, 0.0f, false, composer, 390, 58);
        }
        return Unit.INSTANCE;
    }
}
