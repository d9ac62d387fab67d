/*
 * Function2 that re-invokes UiComposables.paymentDetail with fourteen values captured at
 * construction, plus the composer it receives. It keeps no other state and always returns Unit.
 */
package app.ui.payment2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sales3.CartItem;
import app.sales3.PaymentUiState;
import com.dorsaren.makipos.data.entity.PaymentMethod;
import com.dorsaren.makipos.data.model.EmployeeRealm;

import java.util.List;

import androidx.compose.runtime.Composer;
import ui.async.ResultState;
import app.flow.ImagePickerSession;
import app.navigation2.UiComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentDetailLambda implements Function2
{
	public final boolean visible;
	public final boolean enabled;
	public final List items;
	public final float amount;
	public final List choices;
	public final String currency;
	public final EmployeeRealm employee;
	public final ResultState summary;
	public final ImagePickerSession content;
	public final int flagsA;
	public final int flagsB;
	public final CartItem state;
	public final PaymentMethod method;
	public final PaymentCredit formState;
	public final PaymentUiState owner;
	public final PaymentEvent callbacks;

	/**
	 * The parameter names differ from the fields they fill, but the order matches paymentDetail:
	 * the first argument (cart) becomes state, the first call argument, and so on through the
	 * fourteenth (onConfirm), which becomes visible.
	 */
	public PaymentDetailLambda(CartItem cart,
							   List customerPoints,
							   float discountPrice,
							   String paymentMethodId,
							   PaymentMethod paymentStatus,
							   PaymentCredit availablePayments,
							   PaymentUiState currentPayment,
							   PaymentEvent quantity,
							   boolean discountByQty,
							   List error,
							   EmployeeRealm onDiscountChange,
							   ResultState onPointsApply,
							   ImagePickerSession onQuantityChange,
							   boolean onConfirm,
							   int changedFlags,
							   int changedFlags1)
	{
		this.state = cart;
		this.items = customerPoints;
		this.amount = discountPrice;
		this.currency = paymentMethodId;
		this.method = paymentStatus;
		this.formState = availablePayments;
		this.owner = currentPayment;
		this.callbacks = quantity;
		this.enabled = discountByQty;
		this.choices = error;
		this.employee = onDiscountChange;
		this.summary = onPointsApply;
		this.content = onQuantityChange;
		this.visible = onConfirm;
		// The last two constructor arguments are the changed-flag words that invoke hands back to
		// the runtime.
		this.flagsA = changedFlags;
		this.flagsB = changedFlags1;
	}

	@Override
	public Object invoke(Object composer, Object changed)
	{
		Composer composer1 = (Composer) composer;
		((Integer) changed).intValue();
		// callbacks, content and visible are copied to locals first, so the call receives the same
		// values as the fields.
		PaymentEvent callbacks1 = this.callbacks;
		ImagePickerSession content1 = this.content;
		boolean visible1 = this.visible;
		// Both flag words go through updateChangedFlags, and flagsA has its lowest bit set first
		// so the call is forced to run; for example, flagsA 6 becomes 7.
		UiComposables.paymentDetail(
				this.state,
				this.items,
				this.amount,
				this.currency,
				this.method,
				this.formState,
				this.owner,
				callbacks1,
				this.enabled,
				this.choices,
				this.employee,
				this.summary,
				content1,
				visible1,
				composer1,
				RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1),
				RecomposeScopeImplKt.updateChangedFlags(this.flagsB)
		);
		return Unit.INSTANCE;
	}
}
