/*
 * Click handler bound to one PaymentQuota: invoke passes that item to onSelect and returns Unit.
 */
package app.ui.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectCallback implements Function0
{
	public final PaymentQuota item;
	public final int index;
	public final Function1 onSelect;

	public SelectCallback(Function1 onSelect, PaymentQuota item, int index)
	{
		this.index = index;
		this.onSelect = onSelect;
		this.item = item;
	}

	@Override
	public Object invoke()
	{
		// Index 0 and every other index make the identical call.
		switch (index)
		{
			case 0:
				onSelect.invoke(item);
				return Unit.INSTANCE;
			default:
				onSelect.invoke(item);
				return Unit.INSTANCE;
		}
	}
}
