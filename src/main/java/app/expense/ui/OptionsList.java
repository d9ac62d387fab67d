/*
 * Function2 that makes one of three SurveyFields option-list calls when invoked: MultiCheckbox in
 * mode 0, SingleSelectField in mode 1 and CheckboxGroup otherwise, each with bit 0 of the changed
 * flags set before updateChangedFlags.
 */
package app.expense.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.survey.ui.SurveyFields;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionsList implements Function2 {
    public final int mode;
    public final Object items;
    public final List options;
    public final Function1 onClick;
    public final int changedBits;

    /**
     * Always mode 2; the first list goes into items, which CheckboxGroup takes first, so the
     * argument order is kept.
     */
    public OptionsList(int i, List list, List list2, Function1 function1) {
        this.mode = 2;
        this.items = list;
        this.options = list2;
        this.onClick = function1;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                SurveyFields.MultiCheckbox(this.options, (List) this.items, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                SurveyFields.SingleSelectField(this.options, (List) this.items, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                SurveyFields.CheckboxGroup((List) this.items, this.options, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Puts the first list in options, which modes 0 and 1 pass first; passing mode 2 here makes
     * CheckboxGroup receive list2 first.
     */
    public OptionsList(List list, List list2, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.options = list;
        this.items = list2;
        this.onClick = function1;
        this.changedBits = i;
    }
}
