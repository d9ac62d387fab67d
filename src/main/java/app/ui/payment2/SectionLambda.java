/*
 * Composable Function2 with two modes chosen by index, both using the usual skip check on the
 * changed bits; the fingerprint mode remembers its click callback across recompositions.
 */
package app.ui.payment2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import employee.fingerprint.FingerprintCallback;
import fingerprint.FingerprintLambdas;
import employee.fingerprint.FingerprintViewModel;
import layout.ColumnScope;
import app.compose.material.AppButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 draws the ComposableLambdaImpl owner in the ColumnScope item. Any other index draws a
 * fingerprint button and needs owner to be a FingerprintViewModel and item a MutableState; other
 * types throw ClassCastException.
 */
public final class SectionLambda implements Function2
{
	public final Object item;
	public final int index;
	public final Object owner;

	/**
	 * Arguments come in the order index, owner, item; passing owner and item the other way round
	 * makes the casts in invoke fail.
	 */
	public SectionLambda(int idx,
			   Object obj,
			   Object obj1)
	{
		this.index = idx;
		this.owner = obj;
		this.item = obj1;
	}

	@Override
	public Object invoke(Object obj, Object obj1)
	{
		switch (this.index)
		{
			case 0:
				Composer composer = (Composer) obj;
				if ((((Number) obj1).intValue() & 3) == 2 && composer.getSkipping())
				{
					composer.skipToGroupEnd();
				}
				else
				{
					((ComposableLambdaImpl) this.owner).invokeWithScope((ColumnScope) this.item, composer, 0);
				}
				return Unit.INSTANCE;
			default:
				Composer composerImpl = (Composer) obj;
				if ((((Number) obj1).intValue() & 3) != 2 || !composerImpl.getSkipping())
				{
					// The replace group brackets the remember logic, so the remembered slot is
					// found at the same position on every composition.
					composerImpl.startReplaceGroup(874525159);
					FingerprintViewModel viewModel = (FingerprintViewModel) this.owner;
					// A new FingerprintCallback is built only when the view model differs from the
					// last composition or nothing is remembered yet; otherwise the cached callback
					// is reused as onClick.
					boolean changed = composerImpl.changed(viewModel);
					Object value = composerImpl.rememberedValue();
					if (changed || value == Composer.Companion.getEmpty())
					{
						value = new FingerprintCallback(0, viewModel,
								(MutableState) this.item);
						composerImpl.updateRememberedValue(value);
					}

					Function0 onClick = (Function0) value;
					// The group is closed before the button is drawn, so the button sits outside
					// the replace group.
					composerImpl.endReplaceGroup();
					AppButton.button(onClick, null, false, null, null, FingerprintLambdas.buttonContent,
							composerImpl, 805306368, 510);
				}
				else
				{
					composerImpl.skipToGroupEnd();
				}

				return Unit.INSTANCE;
		}
	}
}
