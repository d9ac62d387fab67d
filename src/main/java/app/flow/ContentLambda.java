/*
 * Captures a label, two callbacks and changed flags, and on invoke passes them to one of two
 * composables. The constructor that was used decides which one. Both paths rebuild the changed
 * value from the captured flags, and the changed argument passed to invoke is unboxed but not
 * used.
 */
package app.flow;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/** Composable lambda that re-invokes one of two composables with its captured arguments. */
public final class ContentLambda implements Function2 {

    public final int kind;
    public final String label;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final int flags;

    /**
     * The label-first signature sets kind 0, which calls ActionListTask.imageThumbnail.
     */
    public ContentLambda(String label, Function0 onAction, Function0 onDismiss, int flags) {
        this.kind = 0;
        this.label = label;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    /**
     * The label-last signature sets kind 1, which calls io.realm.f_2.a. Only the parameter order
     * tells the two constructors apart, so swapping it at a call site selects the other
     * composable.
     */
    public ContentLambda(Function0 onAction, Function0 onDismiss, String label, int flags) {
        this.kind = 1;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // The lowest bit of the captured flags is set before updateChangedFlags adjusts
                // them. Kind 1 does the same.
                ActionListTask.imageThumbnail(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.label, this.onAction, this.onDismiss);
                return Unit.INSTANCE;
            default:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 action = this.onAction;
                Function0 dismiss = this.onDismiss;
                io.realm.f_2.a(changed, composer, this.label, action, dismiss);
                return Unit.INSTANCE;
        }
    }
}
