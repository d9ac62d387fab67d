/*
 * Function2 that re-runs ComposeUiHelpers.labeledField with the modifier, label, size, hint,
 * amount and content captured at construction, plus the composer it receives.
 */
package app.ui.payment2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import app.navigation2.ComposeUiHelpers;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormLambda implements Function2
{
	public final Modifier state;
	public final String label;
	public final float size;
	public final String hint;
	public final long amount;
	public final Function2 content;
	public final int flagsA;
	public final int flagsB;

	public FormLambda(Modifier state,
					  String label,
					  float size,
					  String hint,
					  long amount,
					  Function2 content,
					  int changedFlags,
					  int changedFlags1)
	{
		this.state = state;
		this.label = label;
		this.size = size;
		this.hint = hint;
		this.amount = amount;
		this.content = content;
		this.flagsA = changedFlags;
		this.flagsB = changedFlags1;
	}

	@Override
	public Object invoke(Object composer, Object changed)
	{
		// The changed argument is unboxed, but its value is not used; only the stored flag words
		// reach labeledField.
		Composer composer1 = (Composer) composer;
		((Integer) changed).intValue();
		// flagsA gets its lowest bit set before updateChangedFlags, which Compose treats as
		// forcing the call to run; for example, flags 4 becomes 5. flagsB is passed as stored.
		ComposeUiHelpers.labeledField(
				this.state,
				this.label,
				this.size,
				this.hint,
				this.amount,
				this.content,
				composer1,
				RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1),
				this.flagsB
		);
		return Unit.INSTANCE;
	}
}
