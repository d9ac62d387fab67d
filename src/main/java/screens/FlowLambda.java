package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart blocks of the AppHelpers screens; kind 27 re-runs titleTopBar. */
public final class FlowLambda implements Function2<Composer, Integer, Unit> {
    private final Function2<?, ?, ?> title;
    private final Function2<?, ?, ?> navigationIcon;
    private final Function3<?, ?, ?, ?> actions;
    private final int changed;
    private final int kind;

    public FlowLambda(Function2<?, ?, ?> title, Function2<?, ?, ?> navigationIcon, Function3<?, ?, ?, ?> actions, int changed, int kind) {
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppHelpers.titleTopBar(title, navigationIcon, actions, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
