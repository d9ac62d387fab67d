/*
 * Compose content for the inventory screen, chosen by selector. Selector 0 draws
 * InventorySelectorRoute with the screen's view model and three remembered references to fragment
 * actions. Any other selector wraps a new selector-0 instance in a composable lambda and hands it
 * to ReceiptHelper.ThemedContainer. A non-zero instance is therefore the outer entry, and it
 * builds the inner content each time it runs.
 */
package app.inventory2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import app.binding.adapters.ReceiptHelper;
import app.inventory2.ui.InventoryUiHelper;
import app.functions.FunctionReferenceAdapter;
import app.purchase2.MultiActionRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class InventoryContent implements Function2 {

    /**
     * 0 selects the inner screen content; any other value selects the themed wrapper around it.
     */
    public final int selector;
    public final InventoryManagerFragment viewModel;

    @Override
    public final Object invoke(Object composer, Object i) {
        final Unit unit = Unit.INSTANCE;
        switch (selector){
            case 0:{
                injectFragmentContainer((Composer)composer, ((Number) i).intValue());
                return unit;}
            default: {
                invoke((Composer)composer, ((Number) i).intValue());
                return unit;}
        }

    }

    public InventoryContent(InventoryManagerFragment inventoryManagerFragment, int i) {
        selector = i;
        viewModel = inventoryManagerFragment;
    }

    /**
     * Each remember group re-creates its reference only when the fragment instance changes, so
     * recompositions with the same fragment pass the same action objects downstream.
     */
    private void injectFragmentContainer(Composer composer, int i) {
        // Skip when nothing changed and recomposition may be skipped
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered function references to the fragment's actions
            composer.startReplaceGroup(-1644655446);
            boolean changed = composer.changed(viewModel);
            Object rememberedValue = composer.rememberedValue();
            // A new reference is stored only when changed is true or the stored value equals
            // Composer.Companion.getEmpty(); otherwise the one stored earlier is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FunctionReferenceAdapter(0, viewModel, InventoryManagerFragment.class, "openSearchProduct", "openSearchProduct()V", 0, 21);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            KFunction ref = (KFunction) rememberedValue;
            // This local shadows the field: here viewModel is the fragment's
            // InventoryManagerViewModel, while this.viewModel stays the fragment used for the
            // action references.
            final InventoryManagerViewModel viewModel = this.viewModel.getViewModel();
            // Same remember pattern for the scanner action, in its own group with its own key.
            composer.startReplaceGroup(-1644652092);
            boolean changed2 = composer.changed(this.viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new FunctionReferenceAdapter(0, this.viewModel, InventoryManagerFragment.class, "openScanner", "openScanner()V", 0, 22);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            KFunction ref2 = (KFunction) rememberedValue2;
            composer.startReplaceGroup(-1644650099);
            boolean changed3 = composer.changed(this.viewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // A two-argument reference, passed below as Function2; edit handling receives the
                // product and an int.
                rememberedValue3 = new MultiActionRef(2, this.viewModel, InventoryManagerFragment.class, "onProductEditPressed", "onProductEditPressed(Lcom/dorsaren/makipos/app/inventorymanager/InventoryProduct;I)V", 0, 11);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endReplaceGroup();
            // The casts need the remembered objects to implement Function0 and Function2;
            // otherwise they throw ClassCastException here.
            InventoryUiHelper.InventorySelectorRoute(viewModel, (Function0) ref, (Function0) ref2, (Function2) rememberedValue3, composer, 8);
        }
    }

    private void invoke(Composer composer, int i) {
        // For example, i = 2 gives 2 & 3 = 2, so the body is skipped when the composer allows it,
        // while i = 3 or i = 0 always draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new selector-0 InventoryContent is created on each run, and composableLambda keeps
            // the lambda stored under this key while swapping in the new block.
            ReceiptHelper.ThemedContainer((Function2) ComposableLambdaKt.composableLambda(composer, 1429889913, true, new InventoryContent(viewModel, 0)), composer, 6);
        }
    }
}
