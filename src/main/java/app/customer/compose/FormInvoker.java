/*
 * Holds all twenty arguments of one ProductScreensKt.ProductFormContent call, plus the caller's
 * changed and default flags, so the Compose runtime can run that call again given only a Composer.
 * The constructor copies each argument into a final field. invoke passes them back in the same
 * order with adjusted flags and returns Unit; its second argument is unused.
 */
package app.customer.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import app.onboarding2.OnBoardingListItem;
import app.product.create.ReportState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormInvoker
implements Function2 {
    public final String title;
    public final String subtitle;
    public final String code;
    public final String description;
    public final boolean isEnabled;
    public final boolean isEditable;
    public final String hint;
    public final OnBoardingListItem item;
    public final Function1 onNameChange;
    public final Function1 onCodeChange;
    public final Function1 onDescriptionChange;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function0 onDelete;
    public final Function0 onDismiss;
    public final Function1 reportState;
    public final ReportState report;
    public final Function1 onReportChange;
    public final String value;
    public final Function1 onValueChange;
    /**
     * changed and defaults are the flags from the original call. They are stored raw and adjusted
     * only at invoke time, so each replay starts from the same values.
     */
    public final int changed;
    public final int defaults;

    public FormInvoker(String title, String subtitle, String code, String description, boolean isEnabled, boolean isEditable, String hint, OnBoardingListItem item, Function1 onNameChange, Function1 onCodeChange, Function1 onDescriptionChange, Function0 onSave, Function0 onCancel, Function0 onDelete, Function0 onDismiss, Function1 reportState, ReportState report, Function1 onReportChange, String value, Function1 onValueChange, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.description = description;
        this.isEnabled = isEnabled;
        this.isEditable = isEditable;
        this.hint = hint;
        this.item = item;
        this.onNameChange = onNameChange;
        this.onCodeChange = onCodeChange;
        this.onDescriptionChange = onDescriptionChange;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.reportState = reportState;
        this.report = report;
        this.onReportChange = onReportChange;
        this.value = value;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Or-ing 1 into the changed flags sets the lowest bit, which the Compose runtime reads as
        // forced recomposition, and then updateChangedFlags adjusts the bits. The defaults are
        // adjusted without that bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        // Each argument's position must match ProductFormContent's parameters. onSave, onCancel,
        // onDelete and onDismiss are all Function0, so a swap among them would compile yet trigger
        // the wrong action.
        ProductScreensKt.ProductFormContent(this.title, this.subtitle, this.code, this.description, this.isEnabled, this.isEditable, this.hint, this.item, this.onNameChange, this.onCodeChange, this.onDescriptionChange, this.onSave, this.onCancel, this.onDelete, this.onDismiss, this.reportState, this.report, this.onReportChange, this.value, this.onValueChange, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
