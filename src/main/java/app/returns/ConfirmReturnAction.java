/*
 * Navigation action on a held NavHostController: switching_field 0 navigates to the
 * "confirmReturn" route and any other value to "successReturn".
 */
package app.returns;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class ConfirmReturnAction implements Function0 {
	public final NavHostController owner;
	public final int switching_field;

	public ConfirmReturnAction(NavHostController owner, int i) {
		this.switching_field = i;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (this.switching_field) {
			case 0:
				this.owner.navigate("confirmReturn");
				return Unit.INSTANCE;
			default:
				this.owner.navigate("successReturn");
				return Unit.INSTANCE;
		}
	}
}
