package app.returns;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import s2.I_2;

/**
 * Index 0 passes "confirmReturn" with owner, and every other index passes "successReturn". Both
 * use a trailing 6.
 */
public final class ConfirmReturnAction implements Function0 {
	public final I_2 owner;
	public final int switching_field;

	public ConfirmReturnAction(I_2 owner, int i) {
		this.switching_field = i;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (this.switching_field) {
			case 0:
				s2.s_2.o(this.owner, "confirmReturn", null, 6);
				return Unit.INSTANCE;
			default:
				s2.s_2.o(this.owner, "successReturn", null, 6);
				return Unit.INSTANCE;
		}
	}
}
