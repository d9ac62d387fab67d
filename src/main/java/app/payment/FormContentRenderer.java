/*
 * A composable restart lambda that captures every argument of one f_2.n call and replays that call
 * with a given Composer. The constructor stores all 28 values unchanged. invoke casts its first
 * argument to Composer, recomputes the three change-flag words and passes the rest through in the
 * same order. The fields are final, so every replay sends the same captured values, and only the
 * Composer and the recomputed flags can differ between calls.
 */
package app.payment;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import S.L2_2;

import android.content.Context;

import ui.async.ResultState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FormContentRenderer implements Function2 {
    public final Function0 onBack;
    public final ResultState state;
    public final List items;
    public final String code;
    public final Function1 onCodeChange;
    public final Function0 onRefresh;
    public final String description;
    public final float progress;
    public final ArrayList entries;
    public final Object extraItems;
    public final Function3 onItemAction;
    public final String inputText;
    public final Function1 onSelect;
    public final L2_2 hostState;
    public final Context context;
    public final Function1 onNavigate;
    public final Function0 extraAction;
    public final String extraTitle;
    public final String extraText;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final String extraLabel;
    public final Function1 extraCallback;
    public final int option;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * The parameter order matches the f_2.n call in invoke up to option, so adding or moving an
     * argument means changing both lists together.
     */
    public FormContentRenderer(Function0 onBack, ResultState state, List items, String code, Function1 onCodeChange,
            Function0 onRefresh, String description, float progress, ArrayList entries, List extraItems,
            Function3 onItemAction, String inputText, Function1 onSelect, L2_2 hostState, Context context,
            Function1 onNavigate, Function0 extraAction, String extraTitle, String extraText, Function0 primaryAction,
            Function0 secondaryAction, String extraLabel, Function1 extraCallback, int option, int changed,
            int changed1, int changed2, int defaults)
    {
        this.onBack = onBack;
        this.state = state;
        this.items = items;
        this.code = code;
        this.onCodeChange = onCodeChange;
        this.onRefresh = onRefresh;
        this.description = description;
        this.progress = progress;
        this.entries = entries;
        // extraItems arrives as a List but is kept as Object, and invoke casts it back to List.
        // Any value stored here must stay a List or that cast fails.
        this.extraItems = extraItems;
        this.onItemAction = onItemAction;
        this.inputText = inputText;
        this.onSelect = onSelect;
        this.hostState = hostState;
        this.context = context;
        this.onNavigate = onNavigate;
        this.extraAction = extraAction;
        this.extraTitle = extraTitle;
        this.extraText = extraText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.extraLabel = extraLabel;
        this.extraCallback = extraCallback;
        this.option = option;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject)
    {
        Composer composer = (Composer) composerObject;
        // Only changed has bit 0 forced on before updateChangedFlags. With changed at 4 the OR
        // gives 5, and a value of 5 stays 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 and changed2 go through updateChangedFlags without the OR, so their bit 0 stays
        // as it was captured.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // defaults is forwarded untouched in the last position, after the three recomputed flag
        // words.
        io.realm.f_2.n(this.onBack, this.state, this.items, this.code, this.onCodeChange, this.onRefresh,
                this.description, this.progress, this.entries, (List) this.extraItems, this.onItemAction,
                this.inputText, this.onSelect, this.hostState, this.context, this.onNavigate, this.extraAction,
                this.extraTitle, this.extraText, this.primaryAction, this.secondaryAction, this.extraLabel,
                this.extraCallback, this.option, composer, updatedChanged, updatedChanged1, updatedChanged2,
                this.defaults);
        return Unit.INSTANCE;
    }
}
