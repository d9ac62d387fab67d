/*
 * Captures every argument of RouteDetailComposables.RouteDetailContent so the content can be
 * composed again with the same inputs. When invoked, it takes the composer from the caller, sets
 * bit 1 of the changed mask and passes both masks through updateChangedFlags. It then forwards all
 * the captured values unchanged. The two int masks are fixed at construction; only the composer
 * comes from the caller.
 */
package app.actions2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.material.ScaffoldState;
import app.navigation.PopBackStackAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import route.RouteDetailState;

/** Recomposes {@link RouteDetailComposables#RouteDetailContent} with the captured arguments. */
public final class ContentLambda implements Function2 {

    public final Function1 onBack;

    public final PopBackStackAction source;

    public final RouteDetailState listener;

    public final Function0 onAction;

    public final Function0 onEdit;

    public final Function0 onDelete;

    public final Function0 onSave;

    public final ScaffoldState state;

    public final Function0 onRefresh;

    public final Function0 onClose;

    public final boolean flag;

    /**
     * These are the caller's composition masks; only changed gets its lowest bit set before it is
     * passed on.
     */
    public final int changed, flags;

    public ContentLambda(
        Function1 onBack,
        PopBackStackAction source,
        RouteDetailState listener,
        Function0 onAction,
        Function0 onEdit,
        Function0 onDelete,
        Function0 onSave,
        ScaffoldState state,
        Function0 onRefresh,
        Function0 onClose,
        boolean flag,
        int changed,
        int flags) {

        this.onBack = onBack;
        this.source = source;
        this.listener = listener;
        this.onAction = onAction;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSave = onSave;
        this.state = state;

        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.flag = flag;

        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object i1) {
        // The second argument is cast to Integer and dereferenced, so a null throws here; its
        // value is otherwise not used.
        Composer composer1 = (Composer) composer;
        ((Integer) i1).getClass();
        // ORing 1 sets the lowest bit before updateChangedFlags, for example changed 6 becomes 7;
        // flags is passed through updateChangedFlags as it is.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1),
            flags1 = RecomposeScopeImplKt.updateChangedFlags(flags);

        // source is cast to Function0 here, so the PopBackStackAction given to the constructor
        // must also implement Function0, or this throws ClassCastException.
        RouteDetailComposables.RouteDetailContent(
            onBack,
            (Function0) source,
            listener,
            onAction,
            onEdit,
            onDelete,
            onSave,
            state,
            onRefresh,
            onClose,
            flag, composer1,
            changed1,
            flags1);

        return Unit.INSTANCE;
    }
}
