/*
 * Click handler that forwards to the owning PaymentEvent.
 */
package app.ui.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickCallback implements Function0
{
	public final int index;
	public final PaymentEvent owner;

	public ClickCallback(PaymentEvent paymentEvent, int index)
	{
		this.index = index;
		this.owner = paymentEvent;
	}

	@Override
	public Object invoke()
	{
		// Every index, 0 included, passes an empty string to owner.setComment and returns Unit.
		switch (index)
		{
			case 0:
				owner.setComment.invoke("");
				return Unit.INSTANCE;

			default:
				owner.setComment.invoke("");
				return Unit.INSTANCE;
		}
	}
}
