package app.fingerprint;

import androidx.compose.runtime.RecomposeScopeImplKt;

import registration.InventoryUiHelper;

import androidx.compose.runtime.Composer;

import android.graphics.Bitmap;

import app.model.NodeBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for RegistrationScaffold and passes them on unchanged when invoked. The
 * first argument must be a Composer. The second must be an Integer, but its value is never read.
 */
public final class ScreenLambda implements Function2 {

    public final Function0<Unit>  onBack;
    public final NodeBase colors;
    public final NodeBase typography;
    public final Bitmap           icon;
    public final String title;
    public final Function0<Unit>  onAction;
    public final boolean        enabled;
    public final int               flags;       // $changed

    public ScreenLambda(Function0<Unit> onBack, NodeBase colors, NodeBase typography, Bitmap icon,
                        String title, Function0<Unit> onAction, boolean enabled, int flags) {
        this.onBack     = onBack;
        this.colors     = colors;
        this.typography = typography;
        this.icon       = icon;
        this.title      = title;
        this.onAction   = onAction;
        this.enabled    = enabled;
        this.flags      = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only flags gets its lowest bit set before e_2.L.
        int injected = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        InventoryUiHelper.RegistrationScaffold(onBack, colors, typography, icon, title, onAction, enabled, composer, injected);
        return Unit.INSTANCE;
    }
}
