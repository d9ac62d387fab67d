/*
 * Packs the arguments of one of two composables so the call can be rerun later through
 * Function2.invoke(composer, int). Each constructor fixes classId and fills the shared fields.
 * invoke switches on classId, casts the fields back and calls either AppHelpers.PhotosSection or
 * ComposeUiHelpers.SelectableCategoryItem.
 */
package app.product.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.navigation.args.AppHelpers;
import app.navigation2.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {
    // Selects which composable this instance forwards to.
    public final int classId;
    /**
     * subject, primary and secondary hold different types per constructor: List, Function1 and
     * Function2 for classId 0, and Modifier, String and String for classId 1. The casts in invoke
     * therefore succeed only when classId matches the constructor that set the fields.
     */
    public final Object subject;
    public final Function0 onClick;
    public final Object primary;
    public final boolean enabled;
    public final Object secondary;
    public final int changed;
    public final int defaultMask;

    public DispatchingLambda(List list, Function0 function0, Function1 function1, boolean z, Function2 function2, int i, int i2) {
        this.classId = 0;
        this.subject = list;
        this.onClick = function0;
        this.primary = function1;
        this.enabled = z;
        this.secondary = function2;
        this.changed = i;
        this.defaultMask = i2;
    }

    public DispatchingLambda(androidx.compose.ui.Modifier modifier, String str, String str2, Function0 function0, boolean z, int i, int i2) {
        this.classId = 1;
        this.subject = modifier;
        this.primary = str;
        this.secondary = str2;
        this.onClick = function0;
        this.enabled = z;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                // On each call the stored mask gets its low bit set and is passed through
                // updateChangedFlags. The field itself is left as it is, and defaultMask is
                // forwarded without changes.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppHelpers.PhotosSection((List) this.subject, this.onClick, (Function1) this.primary, this.enabled, (Function2) this.secondary, composer, flags, this.defaultMask);
                return Unit.INSTANCE;
            }
            // Every classId other than 0 lands here; the second constructor sets 1.
            default: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeUiHelpers.SelectableCategoryItem((androidx.compose.ui.Modifier) this.subject, (String) this.primary, (String) this.secondary, this.onClick, this.enabled, composer, flags, this.defaultMask);
                return Unit.INSTANCE;
            }
        }
    }
}
