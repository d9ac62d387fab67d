// Kinds of ActionLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.dispatch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 2, 11 and 12 of app.dispatch.ActionLambda (built with kind 3 only, by glide ComposeUtils): the restarted composables
 * com.bumptech.glide.e_2.k and io.realm.f_2.i / j exist nowhere.
 */
public final class UnbuiltKindsActionLambda {
    public final Function0 action;
    public final int changedFlags;
    public final int kind;

    public UnbuiltKindsActionLambda(int flags, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.changedFlags = flags;
    }

    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 2: {
                Composer composer = (Composer) obj;
                int i1 = changedFlags | 1;
                com.bumptech.glide.e_2.k(action, composer, RecomposeScopeImplKt.updateChangedFlags(i1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                io.realm.f_2.i(action, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                io.realm.f_2.j(action, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
