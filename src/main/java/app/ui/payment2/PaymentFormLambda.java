/*
 * Function2 that re-runs one of two payment composables with the same fifteen captured values.
 * Index 0 calls UnbuiltComposeUiHelpers.paymentForm, and any other index calls
 * ComposeScreensKt.paymentScreen. Both calls receive identical arguments and flag handling, so the
 * index alone decides which one is drawn.
 */
package app.ui.payment2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sales3.CartItem;
import app.sales3.PaymentUiState;
import com.dorsaren.makipos.data.entity.PaymentMethod;
import com.dorsaren.makipos.data.model.EmployeeRealm;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.navigation2.UnbuiltComposeUiHelpers;
import app.util.resources.ComposeScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentFormLambda implements Function2
{
	public final float amount;
	public final List choices;
	public final String currency;
	public final EmployeeRealm employee;
	public final int flagsA;
	public final int flagsB;
	public final CartItem state;
	public final Function1 onChange;
	public final PaymentCredit formState;
	public final Function0 onConfirm;
	public final Function0 onCancel;
	public final PaymentUiState validator;
	public final PaymentMethod method;
	public final Function1 onError;
	public final PaymentEvent owner;
	public final List items;
	public final int index;
	public final Function1 onSelect;

	/**
	 * Parameters follow the leading arguments of both calls in the same order; index comes last,
	 * after the two changed-flag words.
	 */
	public PaymentFormLambda(CartItem state,
			   float amount,
			   String currency,
			   PaymentMethod method,
			   PaymentCredit formState,
			   PaymentEvent owner,
			   List items,
			   Function1 onChange,
			   Function1 onSelect,
			   Function0 onConfirm,
			   Function0 onCancel,
			   Function1 onError,
			   PaymentUiState validator,
			   List choices,
			   EmployeeRealm employee,
			   int changedFlags,
			   int changedFlags1,
			   int index)
	{
		this.index = index;
		this.state = state;
		this.amount = amount;
		this.currency = currency;
		this.method = method;
		this.formState = formState;
		this.owner = owner;
		this.items = items;
		this.onChange = onChange;
		this.onSelect = onSelect;
		this.onConfirm = onConfirm;
		this.onCancel = onCancel;
		this.onError = onError;
		this.validator = validator;
		this.choices = choices;
		this.employee = employee;
		// flagsA and flagsB are raw changed-flag words; invoke converts them with
		// updateChangedFlags and forces flagsA by setting its lowest bit (for example, 8 becomes
		// 9).
		this.flagsA = changedFlags;
		this.flagsB = changedFlags1;
	}

	@Override
	public Object invoke(Object composer, Object changed)
	{
		int idx = this.index;
		// The changed argument is unboxed in each branch, but its value is not used.
		Composer composer1 = (Composer) composer;
		// Only 0 selects paymentForm; 1, 2 or a negative index all fall through to paymentScreen.
		switch (idx)
		{
			case 0:
				((Integer) changed).intValue();
				UnbuiltComposeUiHelpers.paymentForm(
						this.state,
						this.amount,
						this.currency,
						this.method,
						this.formState,
						this.owner,
						this.items,
						this.onChange,
						this.onSelect,
						this.onConfirm,
						this.onCancel,
						this.onError,
						this.validator,
						this.choices,
						this.employee,
						composer1,
						RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1),
						RecomposeScopeImplKt.updateChangedFlags(this.flagsB)
				);
				return Unit.INSTANCE;

			default:
				((Integer) changed).intValue();
				ComposeScreensKt.paymentScreen(
						this.state,
						this.amount,
						this.currency,
						this.method,
						this.formState,
						this.owner,
						this.items,
						this.onChange,
						this.onSelect,
						this.onConfirm,
						this.onCancel,
						this.onError,
						this.validator,
						this.choices,
						this.employee,
						composer1,
						RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1),
						RecomposeScopeImplKt.updateChangedFlags(this.flagsB)
				);
				return Unit.INSTANCE;
		}
	}
}
