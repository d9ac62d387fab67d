/*
 * Replays one of two screens from stored arguments: kind 0 calls
 * ProductScreensKt.ProductDetailsForm and kind 1 calls AppHelpers.EmployeeContent. Each
 * constructor fixes the kind and fills the same set of fields, so titleOrEmployee holds a String
 * title in one kind and an EmployeeRealm in the other. invoke branches on kind and passes the
 * stored values, with the Composer and adjusted flags, to the matching screen. The second invoke
 * argument is not read.
 */
package app.customer.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.callbacks.DispatchFunction;
import app.compose.material.ScreenState;
import androidx.compose.runtime.Composer;
import app.compose.ui.Modifier2;
import app.employee.EmployeeDetailState;
import app.navigation.PopBackStackAction;
import app.onboarding2.OnBoardingListItem;
import app.product.create.ReportState;
import app.util2.AppHelpers;

import com.dorsaren.makipos.data.model.EmployeeRealm;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/*
 * The fields hold the arguments of either kind; the untyped ones are cast
 * back to the type that kind was built with.
 */
public final class FormContentInvoker
implements Function2 {
    /**
     * Only the two constructors set this, to 0 or 1. invoke treats 0 as the product form and any
     * other value as the employee content.
     */
    public final int kind;
    public final Object modifierOrAction;
    public final Object titleOrEmployee;
    public final Object subtitleOrState;
    public final boolean enabled;
    public final Object codeOrScreenState;
    public final Function1 onTitleChange;
    public final Function1 onSubtitleChange;
    public final Function1 onCodeChange;
    public final Function1 onReportChange;
    public final Function1 onValueChange;
    public final Object descriptionOrCallback;
    public final Object hintOrCallback;
    public final Function0 onConfirm;
    /**
     * Typed Serializable because it holds either a String value or a DispatchFunction, and both
     * fit that type.
     */
    public final Serializable valueOrDispatch;
    public final Object itemOrCallback;
    public final Object reportStateOrCallback;
    public final int changed;
    public final int defaults;

    public FormContentInvoker(Modifier2 modifier, String title, String subtitle, String code, String description, String hint, boolean enabled, OnBoardingListItem item, Function1 onTitleChange, Function1 onSubtitleChange, Function1 onCodeChange, Function0 onConfirm, ReportState reportState, Function1 onReportChange, String value, Function1 onValueChange, int changed, int defaults) {
        // In kind 0, each argument goes to the field whose name starts with its own; for example,
        // title goes into titleOrEmployee and value into valueOrDispatch. invoke reads them back
        // from those same fields.
        this.kind = 0;
        this.modifierOrAction = modifier;
        this.titleOrEmployee = title;
        this.subtitleOrState = subtitle;
        this.codeOrScreenState = code;
        this.descriptionOrCallback = description;
        this.hintOrCallback = hint;
        this.enabled = enabled;
        this.itemOrCallback = item;
        this.onTitleChange = onTitleChange;
        this.onSubtitleChange = onSubtitleChange;
        this.onCodeChange = onCodeChange;
        this.onConfirm = onConfirm;
        this.reportStateOrCallback = reportState;
        this.onReportChange = onReportChange;
        this.valueOrDispatch = value;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    public FormContentInvoker(PopBackStackAction popBackStackAction, EmployeeRealm employeeRealm, EmployeeDetailState employeeDetailState, boolean enabled, ScreenState screenState, Function1 onTitleChange, Function1 onSubtitleChange, Function1 onCodeChange, Function1 onReportChange, Function1 onValueChange, Function1 descriptionCallback, Function1 hintCallback, Function0 onConfirm, DispatchFunction dispatchFunction, Function1 itemCallback, Function1 reportStateCallback, int changed, int defaults) {
        // In kind 1, the employee arguments take the same slots; for example, the EmployeeRealm
        // goes into titleOrEmployee and the DispatchFunction into valueOrDispatch. Because the
        // kind and the stored types come from one constructor, the casts in invoke match.
        this.kind = 1;
        this.modifierOrAction = popBackStackAction;
        this.titleOrEmployee = employeeRealm;
        this.subtitleOrState = employeeDetailState;
        this.enabled = enabled;
        this.codeOrScreenState = screenState;
        this.onTitleChange = onTitleChange;
        this.onSubtitleChange = onSubtitleChange;
        this.onCodeChange = onCodeChange;
        this.onReportChange = onReportChange;
        this.onValueChange = onValueChange;
        this.descriptionOrCallback = descriptionCallback;
        this.hintOrCallback = hintCallback;
        this.onConfirm = onConfirm;
        this.valueOrDispatch = dispatchFunction;
        this.itemOrCallback = itemCallback;
        this.reportStateOrCallback = reportStateCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        switch (this.kind) {
            default: {
                // This is the same flag step as kind 0: or-ing in 1 sets the lowest bit, which the
                // Compose runtime reads as forced recomposition.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
                PopBackStackAction popBackStackAction = (PopBackStackAction)this.modifierOrAction;
                EmployeeRealm employeeRealm = (EmployeeRealm)this.titleOrEmployee;
                DispatchFunction dispatchFunction = (DispatchFunction)this.valueOrDispatch;
                // Argument order follows the kind 1 constructor exactly, so each callback reaches
                // EmployeeContent in the position it was given.
                AppHelpers.EmployeeContent(popBackStackAction, employeeRealm, (EmployeeDetailState)this.subtitleOrState, this.enabled, (ScreenState)this.codeOrScreenState, this.onTitleChange, this.onSubtitleChange, this.onCodeChange, this.onReportChange, this.onValueChange, (Function1)this.descriptionOrCallback, (Function1)this.hintOrCallback, this.onConfirm, dispatchFunction, (Function1)this.itemOrCallback, (Function1)this.reportStateOrCallback, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            // Kind 0 leaves the switch and continues with the product form below.
            case 0: 
        }
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        // For kind 0, valueOrDispatch holds a String. Reading it here for a kind 1 instance would
        // throw ClassCastException, which the switch above prevents.
        String value = (String)this.valueOrDispatch;
        // The product form arguments are passed in the kind 0 constructor's order, from modifier
        // through onValueChange.
        ProductScreensKt.ProductDetailsForm((Modifier2)this.modifierOrAction, (String)this.titleOrEmployee, (String)this.subtitleOrState, (String)this.codeOrScreenState, (String)this.descriptionOrCallback, (String)this.hintOrCallback, this.enabled, (OnBoardingListItem)this.itemOrCallback, this.onTitleChange, this.onSubtitleChange, this.onCodeChange, this.onConfirm, (ReportState)this.reportStateOrCallback, this.onReportChange, value, this.onValueChange, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
