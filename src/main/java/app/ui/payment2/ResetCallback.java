/*
 * Click handler that calls one callback of the PaymentEvent owner with fixed values and then hides
 * a dialog by calling UiComposables.setDialogShown with false.
 */
package app.ui.payment2;

import androidx.compose.runtime.MutableState;
import app.navigation2.UiComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResetCallback implements Function0
{
	public final PaymentEvent owner;
	public final MutableState state;
	public final int index;

	public ResetCallback(PaymentEvent paymentEvent, MutableState mutableState, int index)
	{
		this.owner = paymentEvent;
		this.state = mutableState;
		this.index = index;
	}

	@Override
	public Object invoke()
	{
		switch(index)
		{
			// Index 0 sends (0, 0.0F) to onPointsApply, and any other index sends (0.0F, 1) to
			// onDiscountChange; in both cases the dialog is closed only after the callback
			// returns.
			case 0:
				Function2 pointsCallback = this.owner.onPointsApply;
				pointsCallback.invoke(0, 0.0F);
				UiComposables.setDialogShown(this.state, false);
				return Unit.INSTANCE;

			default:
				Function2 discountCallback = this.owner.onDiscountChange;
				discountCallback.invoke(0.0F, 1);
				UiComposables.setDialogShown(this.state, false);
				return Unit.INSTANCE;
		}
	}
}
