/*
 * Function2 that makes one SurveyFields.QuestionRow call with the stored arguments when invoked,
 * with no skip check of its own.
 */
package app.expense.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.form.FormController;
import app.survey.Question;
import app.survey.ui.SurveyFields;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionContent implements Function2 {
    public final Question state;
    public final Modifier modifier;
    public final Function2 content;
    public final Function3 subtitle;
    /**
     * An int passed as QuestionRow's fifth argument, between subtitle and onSelect.
     */
    public final int title;
    public final boolean onSelect;
    /**
     * The FormController, passed seventh, just before the composer.
     */
    public final FormController enabled;
    /**
     * Holds the changed flags: invoke sets bit 0 on this value, not on changedBits, before
     * updateChangedFlags.
     */
    public final int icon;
    public final int changedBits;

    public SectionContent(Question question, Modifier p_2Var, Function2 function2, Function3 function3, int i, boolean z5, FormController formController, int i5, int i6) {
        this.state = question;
        this.modifier = p_2Var;
        this.content = function2;
        this.subtitle = function3;
        this.title = i;
        this.onSelect = z5;
        this.enabled = formController;
        this.icon = i5;
        this.changedBits = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example icon 4 becomes 5 before normalizing; changedBits is passed unchanged as
        // QuestionRow's last argument.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.icon | 1);
        SurveyFields.QuestionRow(this.state, this.modifier, this.content, this.subtitle, this.title, this.onSelect, this.enabled, composer, iUpdateChangedFlags, this.changedBits);
        return Unit.INSTANCE;
    }
}
