package app.ui.payment2;

// Kinds of PaymentFormLambda that nothing in the tree builds, moved unchanged; left out of the build (README). Kind 0
// restarts ComposeUiHelpers.paymentForm, whose only builder was its own restart (now in UnbuiltComposeUiHelpers.kt).

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.navigation2.ComposeUiHelpers;

import kotlin.Unit;

final class UnbuiltKindsPaymentFormLambda
{
	Object invoke(PaymentFormLambda self, Object composer, Object changed)
	{
		int idx = self.index;
		Composer composer1 = (Composer) composer;
		switch (idx)
		{
			case 0:
				((Integer) changed).intValue();
				// The captured flags are used instead of the incoming changed value. The first
				// word gets its low bit set, and both words pass through updateChangedFlags.
				ComposeUiHelpers.paymentForm(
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
		return null;
	}
}
