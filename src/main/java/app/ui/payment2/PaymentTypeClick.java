/*
 * Click handler bound to one PaymentType: invoke hands that type to the stored onSelect callback
 * and returns Unit.
 */
package app.ui.payment2;

import com.dorsaren.makipos.data.entity.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentTypeClick implements Function0
{
	public final int index;
	public final Function1 onSelect;
	public final PaymentType type;

	public PaymentTypeClick(Function1 function1, PaymentType paymentType, int index)
	{
		this.index = index;
		this.onSelect = function1;
		this.type = paymentType;
	}

	public Object invoke()
	{
		// Indices 0 to 3 and the default branch all make the same call, so the index never changes
		// the outcome; the type passed is fixed at construction.
		switch(this.index)
		{
			case 0:
				this.onSelect.invoke(this.type);
				return Unit.INSTANCE;
			case 1:
				this.onSelect.invoke(this.type);
				return Unit.INSTANCE;
			case 2:
				this.onSelect.invoke(this.type);
				return Unit.INSTANCE;
			case 3:
				this.onSelect.invoke(this.type);
				return Unit.INSTANCE;
			default:
				this.onSelect.invoke(this.type);
				return Unit.INSTANCE;
		}
	}
}
