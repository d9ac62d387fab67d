package app.inventory.ui;

import app.binding.adapters.ReceiptHelper;
import app.dispatch.SwitchLambda2;
import app.inventory.compose.InventoryComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Tag 0 shows the inventory type selector. Any other tag wraps a new tag-0 instance sharing the
 * same state inside ReceiptHelper.ThemedContainer.
 */
public final class ContentLambda implements Function2 {
    public final int tag;
    public final InventoryState state;

    public ContentLambda(InventoryState state, int i) {
        this.tag = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.tag) {
            case 0:
                Z.q_2 composer = (Z.q_2) p1;
                // The body runs unless both the low two bits of p2 equal 2 and composer.B() is
                // true. For example, p2 = 6 gives 6 & 3 = 2, so B() decides.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.B()) {
                    composer.V(1494536445);
                    InventoryState state = this.state;
                    boolean changed = composer.f(state);
                    Object remembered = composer.K();
                    // Rebuild the callback when the state changed or nothing is remembered yet
                    if (changed || remembered == Z.m_2.a) {
                        remembered = new SwitchLambda2(state, 24);
                        composer.f0(remembered);
                    }
                    composer.p(false);
                    InventoryComposables.showInventoryTypeSelector((Function1) remembered, composer, 0);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            default:
                Z.q_2 composer2 = (Z.q_2) p1;
                // This uses the same gate as tag 0. The inner instance is always tag 0, so nesting
                // stops after one level.
                if ((((Number) p2).intValue() & 3) != 2 || !composer2.B()) {
                    ReceiptHelper.ThemedContainer(h0.c_2.b(1210600967, new ContentLambda(this.state, 0), composer2), composer2, 6);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
        }
    }
}
