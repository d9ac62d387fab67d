/*
 * Stores a modifier, an options list, a single selection, a list of selections, two Function1
 * callbacks, an expanded flag, a label and an enabled flag. On each invoke it hands them in that
 * order to f_2.c, together with the Composer, freshly derived changed flags and the stored
 * defaults mask.
 */
package app.compose.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import io.realm.f_2;

import modifier.Modifier2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final List options;
    public final String selectedOption;
    public final List selectedOptions;
    public final Function1 onOptionSelected;
    public final Function1 onOptionsChange;
    public final boolean expanded;
    public final String label;
    public final boolean enabled;
    public final int changed;
    public final int defaults;
    public ListContentLambda(Modifier2 modifier2, List list, String string, List list2, Function1 function1, Function1 function12, boolean bl, String string2, boolean bl2, int n, int n2) {
        this.modifier = modifier2;
        this.options = list;
        this.selectedOption = string;
        this.selectedOptions = list2;
        this.onOptionSelected = function1;
        this.onOptionsChange = function12;
        this.expanded = bl;
        this.label = string2;
        this.enabled = bl2;
        this.changed = n;
        this.defaults = n2;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Only the lowest bit is added before updateChangedFlags; defaults is not altered.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final String selectedOption = this.selectedOption;
        final boolean enabled = this.enabled;
        final int defaults = this.defaults;
        // The argument order mirrors the constructor's parameter order. The two Lists, the two
        // Strings and the two Function1 callbacks share types, so a swap would compile unnoticed.
        f_2.c(this.modifier, this.options, selectedOption, this.selectedOptions, this.onOptionSelected, this.onOptionsChange, this.expanded, this.label, enabled, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
