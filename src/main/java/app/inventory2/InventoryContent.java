package app.inventory2;

import Z.q_2;

import app.binding.adapters.ReceiptHelper;
import app.inventory2.ui.InventoryUiHelper;
import app.productsearch.ActionHandler;
import app.purchase2.MultiActionRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Content lambda whose selector picks the body: 0 builds the inventory selector route, any other
 * value wraps a selector-0 instance in the themed container.
 */
public final class InventoryContent implements Function2 {

    public final int selector;
    public final InventoryManagerFragment viewModel;

    @Override
    public final Object invoke(Object composer, Object i) {
        final Unit unit = Unit.a;
        switch (selector){
            case 0:{
                injectFragmentContainer((q_2)composer, ((Number) i).intValue());
                return unit;}
            default: {
                invoke((q_2)composer, ((Number) i).intValue());
                return unit;}
        }

    }

    public InventoryContent(InventoryManagerFragment inventoryManagerFragment, int i) {
        selector = i;
        viewModel = inventoryManagerFragment;
    }

    private void injectFragmentContainer(q_2 composer, int i) {
        // Skip when nothing changed and recomposition may be skipped
        if ((i & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // Remembered function references to the fragment's actions
            composer.V(-1644655446);
            boolean changed = composer.h(viewModel);
            Object rememberedValue = composer.K();
            // A new reference is stored only when changed is true or the stored value equals
            // Z.m_2.a; otherwise the one stored earlier is reused.
            if (changed || rememberedValue == Z.m_2.a) {
                rememberedValue = new ActionHandler(0, viewModel, InventoryManagerFragment.class, "openSearchProduct", "openSearchProduct()V", 0, 21);
                composer.f0(rememberedValue);
            }
            composer.p(false);
            KFunction ref = (KFunction) rememberedValue;
            // This local shadows the field: the field holds the fragment, the local its view
            // model, so the lines below reach the fragment through this.viewModel.
            final InventoryManagerViewModel viewModel = this.viewModel.getViewModel();
            composer.V(-1644652092);
            boolean changed2 = composer.h(this.viewModel);
            Object rememberedValue2 = composer.K();
            if (changed2 || rememberedValue2 == Z.m_2.a) {
                rememberedValue2 = new ActionHandler(0, this.viewModel, InventoryManagerFragment.class, "openScanner", "openScanner()V", 0, 22);
                composer.f0(rememberedValue2);
            }
            composer.p(false);
            KFunction ref2 = (KFunction) rememberedValue2;
            composer.V(-1644650099);
            boolean changed3 = composer.h(this.viewModel);
            Object rememberedValue3 = composer.K();
            if (changed3 || rememberedValue3 == Z.m_2.a) {
                rememberedValue3 = new MultiActionRef(2, this.viewModel, InventoryManagerFragment.class, "onProductEditPressed", "onProductEditPressed(Lcom/dorsaren/makipos/app/inventorymanager/InventoryProduct;I)V", 0, 11);
                composer.f0(rememberedValue3);
            }
            composer.p(false);
            // Argument order is search, scanner, edit; swapping the two Function0 references swaps
            // which action each one triggers.
            InventoryUiHelper.InventorySelectorRoute(viewModel, (Function0) ref, (Function0) ref2, (Function2) rememberedValue3, composer, 8);
        }
    }

    private void invoke(q_2 composer, int i) {
        if ((i & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // A fresh selector-0 instance is built here, so the route built by
            // injectFragmentContainer is what this container shows.
            ReceiptHelper.ThemedContainer(h0.c_2.b(1429889913, new InventoryContent(viewModel, 0), composer), composer, 6);
        }
    }
}
