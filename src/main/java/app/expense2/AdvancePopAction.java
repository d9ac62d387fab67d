/*
 * Builds the content of a ComposeHostFragment. A non-zero switching_field wraps a new index-0
 * instance, sharing the same owner, in a keyed composable lambda and hands it to
 * ReceiptHelper.ThemedContainer. Index 0 then passes supplierReportRoute a reference to
 * popBackStack on the owner's parent FragmentManager, which is remembered per manager. That
 * manager is read again on each call that is not skipped.
 */
package app.expense2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.binding.adapters.ReceiptHelper;
import app.functions.FunctionReferenceAdapter;

import androidx.fragment.app.FragmentManager;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class AdvancePopAction implements Function2 {
	public final ComposeHostFragment owner;
	public final int switching_field;

	public AdvancePopAction(ComposeHostFragment composeHostFragment, int i) {
		this.switching_field = i;
		this.owner = composeHostFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.switching_field) {
			case 0:
				Composer composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
					FragmentManager parentFragmentManager = this.owner.getParentFragmentManager();
					// The replace group must close on every path, so endReplaceGroup comes after
					// the cast of the cached value and not inside the if.
					composer.startReplaceGroup(-505474987);
					boolean changed = composer.changed(parentFragmentManager);
					Object remembered = composer.rememberedValue();
					// The stored handler is reused unless h() reports a changed FragmentManager or
					// K() returns Composer.Companion.getEmpty(). A new manager therefore always gets a new handler.
					if (changed || remembered == Composer.Companion.getEmpty()) {
						// The reference is built from this manager, the FragmentManager class, and
						// the name and signature of popBackStack(). It is cast to KFunction here
						// and later used as a Function0.
						remembered = new FunctionReferenceAdapter(0, parentFragmentManager, FragmentManager.class, "popBackStack", "popBackStack()V", 0, 10);
						composer.updateRememberedValue(remembered);
					}
					KFunction function = (KFunction) remembered;
					composer.endReplaceGroup();
					com.bumptech.glide.ComposeUtils.supplierReportRoute((Function0) function, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
					ReceiptHelper.ThemedContainer((Function2) ComposableLambdaKt.composableLambda(composer2, -1321712096, true, new AdvancePopAction(this.owner, 0)), composer2, 6);
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
