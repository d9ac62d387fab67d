/*
 * Captures every argument of ProductSearchScreen, from the query string and its callbacks to the
 * changed mask, so invoke(composer, int) can call the screen again with the same inputs. The
 * second argument is unboxed, and its value is not used.
 */
package app.product.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.onboarding.OnBoardingState;
import app.product.search.ProductSearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsUpdater implements Function2 {
    public final boolean active;
    public final Function1 onActiveChange;
    public final Function0 onBack;
    public final Function0 onClear;
    public final Function1 onFilter;
    public final Function1 onQueryChange;
    public final Function1 onSearch;
    public final OnBoardingState state;
    public final String query;
    public final int changed;

    /**
     * Parameters arrive in the same order that invoke passes them on. Several of them are
     * Function1, so swapping two still compiles but wires the callbacks to the wrong slots.
     */
    public ParamsUpdater(String str, Function1 function1, OnBoardingState state, Function1 function12, Function1 function13, Function0 function0, boolean z, Function1 function14, Function0 function02, int i) {
        this.query = str;
        this.onQueryChange = function1;
        this.state = state;
        this.onSearch = function12;
        this.onFilter = function13;
        this.onClear = function0;
        this.active = z;
        this.onActiveChange = function14;
        this.onBack = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The low bit of changed is set before updateChangedFlags runs, on every call to invoke.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductSearchScreenKt.ProductSearchScreen(this.query, this.onQueryChange, this.state, this.onSearch, this.onFilter, this.onClear, this.active, this.onActiveChange, this.onBack, composer, flags);
        return Unit.INSTANCE;
    }
}
