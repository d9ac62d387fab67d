/*
 * Supplies the composable content of the inventory edit sheet. Any kind other than 0 wraps a
 * kind-0 SheetLambda, built with the same product, sub-item and dialog, in
 * ReceiptHelper.ThemedContainer. Kind 0 renders CustomerDao.InventoryEditSheet with a dismiss
 * callback bound to the dialog's dismiss() and a save callback built from the dialog and product.
 * Both callbacks are remembered in the composer, so recompositions reuse them until their inputs
 * change.
 */
package app.inventory.edit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import app.binding.adapters.ReceiptHelper;
import app.common.CaseLambda;
import app.inventory.model.InventoryItemSubItems;
import app.inventory.model.InventoryProductItem;
import app.screens.CustomerDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.functions.FunctionReferenceAdapter;

public final class SheetLambda implements Function2 {
    public final int kind;
    public final InventoryProductItem product;
    public final InventoryItemSubItems inventoryDetail;
    /**
     * Holds the EditInventoryDialog whose dismiss() and save callback the sheet uses.
     */
    public final EditInventoryDialog viewModel;

    public SheetLambda(InventoryProductItem inventoryProductItem, InventoryItemSubItems inventoryItemSubItems, EditInventoryDialog editInventoryDialog, int i) {
        this.kind = i;
        this.product = inventoryProductItem;
        this.inventoryDetail = inventoryItemSubItems;
        this.viewModel = editInventoryDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits equal 2 and composer.getSkipping() holds, the body is skipped and
                // only composer.skipToGroupEnd() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each remembered callback lives in its own replace group with a fixed key, so
                    // the two slots stay apart.
                    composer.startReplaceGroup(607772335);
                    EditInventoryDialog editInventoryDialog = this.viewModel;
                    boolean changed = composer.changedInstance(editInventoryDialog);
                    Object dismissCallback = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The dismiss callback is reused from composer.rememberedValue(). It is rebuilt and stored
                    // only when composer.f reports a changed viewModel or the slot still holds
                    // Composer.Companion.getEmpty().
                    if (changed || dismissCallback == emptyMarker) {
                        dismissCallback = new FunctionReferenceAdapter(0, editInventoryDialog, EditInventoryDialog.class, "dismiss", "dismiss()V", 0, 8);
                        composer.updateRememberedValue(dismissCallback);
                    }
                    composer.endReplaceGroup();
                    Function0 function0 = (Function0) ((KFunction) dismissCallback);
                    composer.startReplaceGroup(607773549);
                    // The save callback depends on both the dialog and the product, so a change to
                    // either one rebuilds it.
                    boolean changed2 = composer.changedInstance(editInventoryDialog) | composer.changed(this.product);
                    Object saveCallback = composer.rememberedValue();
                    if (changed2 || saveCallback == emptyMarker) {
                        // CaseLambda kind 14 captures the dialog and the product that the save
                        // action works with.
                        saveCallback = new CaseLambda(14, editInventoryDialog, this.product);
                        composer.updateRememberedValue(saveCallback);
                    }
                    composer.endReplaceGroup();
                    // The trailing 0 passes no changed flags to the sheet.
                    CustomerDao.InventoryEditSheet(this.product, this.inventoryDetail, function0, (Function1) saveCallback, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The kind-0 lambda is registered with the composer under a fixed key with
                    // tracking on, and 6 is the changed-flags value passed to ThemedContainer.
                    ReceiptHelper.ThemedContainer((Function2) ComposableLambdaKt.composableLambda(composer2, -1850726684, true, new SheetLambda(this.product, this.inventoryDetail, this.viewModel, 0)), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
