package app.inventory.edit;

import Z.d0_2;
import Z.m_2;
import Z.q_2;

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

import references.DialogEvent;

/**
 * kind 0 draws the edit sheet. Any other kind wraps a new kind-0 SheetLambda inside
 * ThemedContainer.
 */
public final class SheetLambda implements Function2 {
    public final int kind;
    public final InventoryProductItem product;
    public final InventoryItemSubItems inventoryDetail;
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
                q_2 composer = (q_2) obj;
                // When the low two bits equal 2 and composer.B() holds, the body is skipped and
                // only composer.P() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(607772335);
                    EditInventoryDialog editInventoryDialog = this.viewModel;
                    boolean changed = composer.f(editInventoryDialog);
                    Object dismissCallback = composer.K();
                    d0_2 emptyMarker = m_2.a;
                    // The dismiss callback is reused from composer.K(). It is rebuilt and stored
                    // only when composer.f reports a changed viewModel or the slot still holds
                    // m_2.a.
                    if (changed || dismissCallback == emptyMarker) {
                        // The callback is bound to this viewModel's dismiss() method.
                        dismissCallback = new DialogEvent(0, editInventoryDialog, EditInventoryDialog.class, "dismiss", "dismiss()V", 0, 8);
                        composer.f0(dismissCallback);
                    }
                    composer.p(false);
                    Function0 function0 = (Function0) ((KFunction) dismissCallback);
                    composer.V(607773549);
                    // The save callback captures both viewModel and product, so a change in either
                    // forces a new CaseLambda.
                    boolean changed2 = composer.f(editInventoryDialog) | composer.h(this.product);
                    Object saveCallback = composer.K();
                    if (changed2 || saveCallback == emptyMarker) {
                        saveCallback = new CaseLambda(14, editInventoryDialog, this.product);
                        composer.f0(saveCallback);
                    }
                    composer.p(false);
                    CustomerDao.InventoryEditSheet(this.product, this.inventoryDetail, function0, (Function1) saveCallback, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                q_2 composer2 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    ReceiptHelper.ThemedContainer(h0.c_2.b(-1850726684, new SheetLambda(this.product, this.inventoryDetail, this.viewModel, 0), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
