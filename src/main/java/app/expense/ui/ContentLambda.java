/*
 * Function2 that stores the arguments of one of three composable calls and makes that call when
 * invoked: mode 0 calls SurveyFields.SurveyContent, mode 1 io.realm.f_2.b and mode 2
 * PriceComposables.PriceDetailCard. Each constructor fixes its mode and spreads its parameters
 * over the shared fields, whose names do not describe what they hold. invoke casts them back, so a
 * field's type depends on which constructor ran.
 */
package app.expense.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.form.FormController;
import app.pricing.PriceComposables;
import app.pricing2.ConversionPrice;
import survey.SurveyState;
import app.survey.ui.SurveyFields;

import S.L2_2;

import androidx.compose.runtime.Composer;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2 {
    /**
     * Set only by the constructors to 0, 1 or 2; invoke sends every value other than 0 and 1 to
     * the mode 2 call.
     */
    public final int mode;
    public final Object content;
    public final boolean enabled;
    public final Object header;
    public final Object title;
    public final Object subtitle;
    /**
     * enabled and onSelect are the only typed fields, and they reach every call uncast; every
     * other argument is cast back from Object.
     */
    public final Function1 onSelect;
    public final Object extra;
    public final Object footer;
    /**
     * Caller's changed flags; each call sets bit 0 before updateChangedFlags, so for example 8
     * becomes 9.
     */
    public final int changedBits;

    /**
     * Mode 0: header, title and subtitle hold Function2, Function3 and Function0 callbacks, extra
     * the L2_2 and footer the FormController.
     */
    public ContentLambda(SurveyState surveyState, boolean z5, Function2 function2, Function3 function3, Function0 function0, Function1 function1, L2_2 l2_2, FormController formController, int i) {
        this.mode = 0;
        this.content = surveyState;
        this.enabled = z5;
        this.header = function2;
        this.title = function3;
        this.subtitle = function0;
        this.onSelect = function1;
        this.extra = l2_2;
        this.footer = formController;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                L2_2 l2_2 = (L2_2) this.extra;
                FormController formController = (FormController) this.footer;
                SurveyFields.SurveyContent((SurveyState) this.content, this.enabled, (Function2) this.header, (Function3) this.title, (Function0) this.subtitle, this.onSelect, l2_2, formController, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Mode 1 casts subtitle to Serializable and footer to String, matching the
                // constructor that sets mode 1.
                io.realm.f_2.b((Modifier) this.content, (List) this.header, (String) this.title, (Serializable) this.subtitle, this.onSelect, (Function1) this.extra, (String) this.footer, this.enabled, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PriceComposables.PriceDetailCard(this.enabled, this.onSelect, (ConversionPrice) this.content, (Function2) this.header, (Function2) this.title, (Function1) this.subtitle, (Function2) this.extra, (Function2) this.footer, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 1 keeps the Modifier in content and the List in header.
     */
    public ContentLambda(Modifier p_2Var, List list, String str, Serializable serializable, Function1 function1, Function1 function12, String str2, boolean z5, int i) {
        this.mode = 1;
        this.content = p_2Var;
        this.header = list;
        this.title = str;
        this.subtitle = serializable;
        this.onSelect = function1;
        this.extra = function12;
        this.footer = str2;
        this.enabled = z5;
        this.changedBits = i;
    }

    /**
     * Mode 2 keeps the ConversionPrice in content; subtitle holds a second Function1 beside
     * onSelect.
     */
    public ContentLambda(boolean z5, Function1 function1, ConversionPrice conversionPrice, Function2 function2, Function2 function22, Function1 function13, Function2 function23, Function2 function24, int i) {
        this.mode = 2;
        this.enabled = z5;
        this.onSelect = function1;
        this.content = conversionPrice;
        this.header = function2;
        this.title = function22;
        this.subtitle = function13;
        this.extra = function23;
        this.footer = function24;
        this.changedBits = i;
    }
}
