package app.printing;

import Z.m_2;
import Z.q_2;

import app.common.StartupSupplier;

import app.util2.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton that draws the remote printing dialog; it is shared through INSTANCE.
 */
public final class RemotePrintButton implements Function2 {

    public static final RemotePrintButton INSTANCE;

    static {
        INSTANCE = new RemotePrintButton();
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        q_2 composer = (q_2) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.V(1393034913);
            Object rememberedValue = composer.K();
            // The callback is built only while the slot still holds m_2.a. With no inputs to
            // compare, the same onClick is reused on every later draw.
            if (rememberedValue == m_2.a) {
                rememberedValue = new StartupSupplier(1);
                composer.f0(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.p(false);
            AppHelpers.TitledDialog("Impresion Remota", null, onClick, null, 0.0f, false, composer, 390, 58);
        }
        return Unit.a;
    }
}
