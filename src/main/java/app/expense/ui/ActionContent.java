/*
 * Function2 that holds the arguments of one composable call and makes that call when invoked with
 * a Composer. mode picks among five targets: SurveyFields.TextInputField,
 * UiExtensions.LabelValueRow, ComposeUtils.employeeProductCard,
 * UiComposables.CustomerSelectionSection and, for any other mode, UiComposables.TitledSection. The
 * untyped target, value and label fields are cast back to each target's parameter types, so
 * whoever constructs it must store matching types for the chosen mode.
 */
package app.expense.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.customers.CustomerPickerState;
import app.ui.callbacks.DispatchFunction;
import app.sales3.PaymentUiState;
import app.survey.ui.SurveyFields;
import app.ui.products.ComposeUtils;
import app.navigation2.UiComposables;
import app.ui.extensions.UiExtensions;

import N.e0_2;

import androidx.compose.runtime.Composer;

import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.ProductEmployee;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final int mode;
    public final Object target;
    public final Object value;
    public final boolean enabled;
    public final Object label;
    /**
     * Caller's changed flags; every branch sets bit 0 before updateChangedFlags, so 6 becomes 7
     * while 7 stays 7.
     */
    public final int changedBits;

    /**
     * Takes value as a Serializable; argument order is target, value, enabled, label, then the
     * flags, with mode last.
     */
    public ActionContent(Object obj, Serializable serializable, boolean z5, Object obj2, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.value = serializable;
        this.enabled = z5;
        this.label = obj2;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                List list = (List) this.target;
                // In mode 0 label carries the e0_2 argument and value the Function1 callback.
                e0_2 forward = (e0_2) this.label;
                SurveyFields.TextInputField(list, (Function1) this.value, forward, this.enabled, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                String label = (String) this.label;
                boolean enabled = this.enabled;
                // Mode 1 expects a Modifier in target and Strings in both value and label.
                UiExtensions.LabelValueRow((Modifier) this.target, (String) this.value, label, enabled, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Mode 2 uses value as the DispatchFunction and label as a Function2.
                ComposeUtils.employeeProductCard((ProductEmployee) this.target, (DispatchFunction) this.value, (Function2) this.label, this.enabled, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Mode 3 passes enabled third, ahead of the CustomerPickerState held in label.
                UiComposables.CustomerSelectionSection((PaymentUiState) this.target, (CustomerEntity) this.value, this.enabled, (CustomerPickerState) this.label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            // Every mode above 3 lands here; label must be an ComposableLambdaImpl and value a String.
            default: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                String value = (String) this.value;
                ComposableLambdaImpl label = (ComposableLambdaImpl) this.label;
                UiComposables.TitledSection((Modifier) this.target, value, this.enabled, label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the same fields as the first constructor with value untyped, but here label comes
     * before enabled in the argument order.
     */
    public ActionContent(Object target, Object value, Object label, boolean z5, int i, int i2) {
        this.mode = i2;
        this.target = target;
        this.value = value;
        this.label = label;
        this.enabled = z5;
        this.changedBits = i;
    }
}
