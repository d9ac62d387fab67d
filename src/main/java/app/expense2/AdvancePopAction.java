package app.expense2;

import app.binding.adapters.ReceiptHelper;
import app.productsearch.ActionHandler;

import androidx.fragment.app.FragmentManager;

import Z.m_2;
import Z.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Index 0 builds the back action for owner's parent FragmentManager. Every other index wraps a new
 * index-0 instance in ThemedContainer.
 */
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
				q_2 composer = (q_2) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
					FragmentManager parentFragmentManager = this.owner.getParentFragmentManager();
					// V(-505474987) and p(false) bracket the stored-value lookup, so they must
					// stay paired around it.
					composer.V(-505474987);
					boolean changed = composer.h(parentFragmentManager);
					Object remembered = composer.K();
					// The stored handler is reused unless h() reports a changed FragmentManager or
					// K() returns m_2.a. A new manager therefore always gets a new handler.
					if (changed || remembered == m_2.a) {
						// The handler targets FragmentManager.popBackStack with signature
						// "popBackStack()V". It is later cast to KFunction and then to Function0.
						remembered = new ActionHandler(0, parentFragmentManager, FragmentManager.class, "popBackStack", "popBackStack()V", 0, 10);
						composer.f0(remembered);
					}
					KFunction function = (KFunction) remembered;
					composer.p(false);
					com.bumptech.glide.c_2.l((Function0) function, composer, 0);
				} else {
					composer.P();
				}
				return Unit.INSTANCE;
			default:
				q_2 composer2 = (q_2) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
					ReceiptHelper.ThemedContainer(h0.c_2.b(-1321712096, new AdvancePopAction(this.owner, 0), composer2), composer2, 6);
				} else {
					composer2.P();
				}
				return Unit.INSTANCE;
		}
	}
}
