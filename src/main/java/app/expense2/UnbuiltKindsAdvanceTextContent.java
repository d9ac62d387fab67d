// Index 1 of app.expense2.AdvanceTextContent, which nothing in the tree builds, moved unchanged; left out of the build (README).
package app.expense2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.pricing.PriceComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Index 1 of AdvanceTextContent (built with index 0 only, by com.bumptech.glide.ComposeUtils):
 * PriceComposables.LabeledValue exists nowhere.
 */
public final class UnbuiltKindsAdvanceTextContent implements Function2 {
	public final Modifier callback;
	public final int changedFlags;
	public final String label;
	public final int switching_field;
	public final String value;

	@Override
	public final Object invoke(Object obj, Object obj2) {
				((Integer) obj2).intValue();
				PriceComposables.LabeledValue(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.label, this.value, this.callback);
				return Unit.INSTANCE;
	}

	public UnbuiltKindsAdvanceTextContent(Modifier modifier, String str, String str2, int i) {
		this.switching_field = 1;
		this.callback = modifier;
		this.label = str;
		this.value = str2;
		this.changedFlags = i;
	}
}
