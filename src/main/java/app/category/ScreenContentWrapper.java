/*
 * Re-invokes ComposeUiHelpers.SearchScreen with the arguments captured at construction, supplying
 * only a fresh Composer and rebuilt changed flags. invoke ignores its second argument. The
 * constructor assigns each argument to a named field; a field's name does not always match the
 * role its argument has in the call.
 */
package app.category;

import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.async.ResultState;
import androidx.compose.material.ScaffoldState;
import app.onboarding2.ContentState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.navigation2.ComposeUiHelpers;
import androidx.compose.runtime.Composer;

public final class ScreenContentWrapper implements Function2 {
    public final ResultState scope;
    public final ScaffoldState state;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
    public final List items;
    public final ContentState effects;
    public final Function1 onAction;
    public final CategoryFilter listState;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final boolean showHeader;
    public final boolean showFab;
    public final String title;
    public final Function1 onDismiss;
    public final Function0 onRetry;

    /**
     * The parameters come in the same order that invoke passes them to SearchScreen, so a caller
     * can forward its own arguments straight through. Note that obj goes to state and obj2 goes to
     * scope.
     */
    public ScreenContentWrapper(
        ScaffoldState obj,
        ResultState obj2,
        Function0 obj3,
        String obj4,
        Function1 obj5,
        Function1 obj6,
        CategoryFilter obj7,
        Function0 obj8,
        boolean z,
        boolean z2,
        Function1 obj9,
        List obj10,
        ContentState obj11,
        int flags1,
        int flags2,
        int flags3
    ) {

        this.state = obj;
        this.scope = obj2;
        this.onBack = obj3;
        this.title = obj4;
        this.onSelect = obj5;
        this.onDismiss = obj6;
        this.listState = obj7;
        this.onRetry = obj8;
        this.showFab = z;
        this.showHeader = z2;
        this.onAction = obj9;
        this.items = obj10;
        this.effects = obj11;
        this.changedFlags = flags1;
        this.changedFlags2 = flags2;
        this.defaultFlags = flags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        composer = (Composer) obj;
        // Setting the lowest bit of the first flag word forces the re-run call to execute rather
        // than skip. The second word goes through updateChangedFlags without that bit, and the
        // default mask is reused exactly as it was captured.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int tt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        ComposeUiHelpers.SearchScreen(state, scope, onBack, title, onSelect, onDismiss, listState, onRetry, showFab, showHeader, onAction, items, effects, composer, i, tt, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
