package app.expense2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * The constructor overload fixes the index: (String, String, Modifier, int) gives 0; index 1 (Modifier, String,
 * String, int) is in UnbuiltKindsAdvanceTextContent.
 */
public final class AdvanceTextContent implements Function2 {
	public final Modifier callback;
	public final int changedFlags;
	public final String label;
	public final int switching_field;
	public final String value;

	public AdvanceTextContent(String str, String str2, Modifier modifier, int i) {
		this.switching_field = 0;
		this.label = str;
		this.value = str2;
		this.callback = modifier;
		this.changedFlags = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
				((Integer) obj2).intValue();
				// Index 1 is built nowhere (UnbuiltKindsAdvanceTextContent). changedFlags | 1 sets
				// bit 0, so 2 becomes 3.
				com.bumptech.glide.ComposeUtils.supplierTotalCard(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.label, this.value, this.callback);
				return Unit.INSTANCE;
	}
}
