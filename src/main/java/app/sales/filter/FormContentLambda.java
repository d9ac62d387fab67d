/*
 * Restart block that calls FormComposables.FilterForm again with the exact arguments captured when
 * the block was created. The constructor stores seventeen form arguments plus three Compose flag
 * words. invoke then replays the call with the Composer it is given. Because the captured values
 * are fixed, a change to any argument needs a new instance, not a new call to this one.
 */
package app.sales.filter;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.forms.FormComposables;

import androidx.compose.runtime.Composer;

import com.dorsaren.makipos.data.entity.CustomerEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormContentLambda implements Function2 {
    public final List series;
    public final List salesTypes;
    public final List stateSales;
    public final List paymentStates;
    public final List documentTypes;
    public final List paymentTypes;
    public final String searchText;
    public final String dateText;
    public final Function1 onSearchChange;
    public final CustomerEntity customer;
    public final List customerList;
    public final List selectedSales;
    public final Function1 onCustomerChange;
    public final List selectedPayments;
    public final List paymentOptions;
    public final Function1 onPaymentChange;
    public final Function0 onDismiss;
    /**
     * Changed bitmask of the first parameter group from the original call; invoke sets bit 0
     * before passing it on.
     */
    public final int changedFlags;
    /**
     * Changed bitmask for the later parameters; it is only normalised by updateChangedFlags.
     */
    public final int changedFlags1;
    /**
     * Bitmask of the parameters left at their defaults; it is passed to FilterForm unchanged.
     */
    public final int defaultFlags;

    public FormContentLambda(List series, List salesTypes, List stateSales, List paymentStates, List documentTypes, List paymentTypes, String searchText, String dateText, Function1 onSearchChange, CustomerEntity customer, List customerList, List selectedSales, Function1 onCustomerChange, List selectedPayments, List paymentOptions, Function1 onPaymentChange, Function0 onDismiss, int changedFlags, int changedFlags1, int defaultFlags) {
        this.series = series;
        this.salesTypes = salesTypes;
        this.stateSales = stateSales;
        this.paymentStates = paymentStates;
        this.documentTypes = documentTypes;
        this.paymentTypes = paymentTypes;
        this.searchText = searchText;
        this.dateText = dateText;
        this.onSearchChange = onSearchChange;
        this.customer = customer;
        this.customerList = customerList;
        this.selectedSales = selectedSales;
        this.onCustomerChange = onCustomerChange;
        this.selectedPayments = selectedPayments;
        this.paymentOptions = paymentOptions;
        this.onPaymentChange = onPaymentChange;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        Composer composer2 = (Composer) composer;
        // Setting bit 0 marks the call as forced, so FilterForm redraws instead of skipping. For
        // example, stored flags 6 become 7 before normalisation.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The argument order must match FilterForm's parameter list exactly, because every
        // argument shares the type List or Function1 with others, so a swap would still compile.
        FormComposables.FilterForm(this.series, this.salesTypes, this.stateSales, this.paymentStates, this.documentTypes, this.paymentTypes, this.searchText, this.dateText, this.onSearchChange, this.customer, this.customerList, this.selectedSales, this.onCustomerChange, this.selectedPayments, this.paymentOptions, this.onPaymentChange, this.onDismiss, composer2, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
