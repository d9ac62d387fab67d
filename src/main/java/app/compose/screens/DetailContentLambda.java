/*
 * Re-calls AppHelpers.TitledDialog with the title, subtitle, navigation callback, actions slot,
 * elevation and centered flag captured at construction. Each invocation takes the Composer from
 * its first argument and derives fresh changed flags from the stored value. The stored defaults
 * mask is passed on unchanged.
 */
package app.compose.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.util2.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DetailContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onNavigate;
    public final Function3 actions;
    public final float elevation;
    public final boolean centered;
    public final int changed;
    public final int defaults;
    public DetailContentLambda(String string, String string2, Function0 function0, Function3 function3, float f, boolean bl, int n, int n2) {
        this.title = string;
        this.subtitle = string2;
        this.onNavigate = function0;
        this.actions = function3;
        this.elevation = f;
        this.centered = bl;
        this.changed = n;
        this.defaults = n2;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Only the changed word gets its lowest bit set, so changed 0 reaches updateChangedFlags
        // as 1; defaults is forwarded as given.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final boolean centered = this.centered;
        final int defaults = this.defaults;
        AppHelpers.TitledDialog(this.title, this.subtitle, this.onNavigate, this.actions, this.elevation, centered, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
