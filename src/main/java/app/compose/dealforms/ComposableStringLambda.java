/*
 * Restarts a composable that takes only the captured label: OrderDetailScreens.SectionTitle for
 * $id 0, or android.support.v4.media.session.c_2.c for any other $id. The low bit of $changed is
 * set before updateChangedFlags, and no defaults mask is kept.
 */
package app.compose.dealforms;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableStringLambda implements Function2 {
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $id;
    public final /* synthetic */ String $label;

    public /* synthetic */ ComposableStringLambda(String str, int i, int i2) {
        this.$id = i2;
        this.$label = str;
        this.$changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        int id = this.$id;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.$changed;
        String str = this.$label;
        switch (id) {
            case 0:
                OrderDetailScreens.SectionTitle(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                android.support.v4.media.session.c_2.c(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
