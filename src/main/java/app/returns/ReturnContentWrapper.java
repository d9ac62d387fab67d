/*
 * Recalls one of two return screens with the confirm action, return state and dismiss action it
 * was built with. Index 0 calls ReturnComposables.showConfirmScreen, and any other index calls
 * ReturnComposablesKt.ReturnScreen with the same arguments.
 */
package app.returns;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.returns2.ReturnComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReturnContentWrapper implements Function2 {
	public final int changedFlags;
	public final Function0 onConfirm;
	public final Function0 onDismiss;
	public final CashBoxDetailAdapter returnState;
	public final int switching_field;

	public ReturnContentWrapper(Function0 function0, CashBoxDetailAdapter cashBoxDetailAdapter, Function0 function02, int i, int i2) {
		this.switching_field = i2;
		this.onConfirm = function0;
		this.returnState = cashBoxDetailAdapter;
		this.onDismiss = function02;
		this.changedFlags = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int switching_field2 = this.switching_field;
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		int i = this.changedFlags;
		Function0 function0 = this.onDismiss;
		CashBoxDetailAdapter cashBoxDetailAdapter = this.returnState;
		switch (switching_field2) {
			case 0:
				// The stored flags go out with bit 0 set, so 4, for example, becomes 5 before
				// updateChangedFlags.
				ReturnComposables.showConfirmScreen(this.onConfirm, cashBoxDetailAdapter, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
				return Unit.INSTANCE;
			default:
				ReturnComposablesKt.ReturnScreen(this.onConfirm, cashBoxDetailAdapter, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
				return Unit.INSTANCE;
		}
	}
}
