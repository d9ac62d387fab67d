/*
 * Submits a PurchaseFilter built from three Compose states, holding a warehouse, a supplier and a
 * document type, to the onSubmit callback. Kind 0 acts as a reset: it clears all three states and
 * submits a filter of nulls. Any other kind submits whatever the states currently hold.
 */
package app.orders.filter;

import androidx.compose.runtime.MutableState;
import com.dorsaren.makipos.data.entity.WarehouseEntity;
import com.dorsaren.makipos.data.model.Supplier;
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FormSubmitAction implements Function0 {

    /**
     * A value of 0 selects clear-and-submit; every other value submits the current values as they
     * are.
     */
    public final int kind;
    public final MutableState warehouseState;
    public final MutableState supplierState;
    public final MutableState documentTypeState;
    /**
     * Called exactly once on every invoke, in both branches.
     */
    public final Function1<PurchaseFilter, Unit> onSubmit;

    public FormSubmitAction(Function1<PurchaseFilter, Unit> onSubmit, MutableState warehouseState,
                     MutableState supplierState, MutableState documentTypeState, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.warehouseState = warehouseState;
        this.supplierState = supplierState;
        this.documentTypeState = documentTypeState;
    }

    @Override
    public final Object invoke() {
        WarehouseEntity warehouse;
        switch (kind) {
            case 0:
                // The states are cleared before submitting, so composables that read them redraw
                // with no selection and match the all-null filter sent below.
                warehouseState.setValue(null);
                supplierState.setValue(null);
                documentTypeState.setValue(null);
                warehouse = null;
                Supplier supplier;
                TypeDocumentEntity document;
                supplier = null;
                document = null;
                // The argument order is supplier, document type, warehouse, which differs from the
                // order of the fields.
                PurchaseFilter filter = new PurchaseFilter(supplier, document, warehouse);
                onSubmit.invoke(filter);
                return Unit.INSTANCE;
            default:
                // Each cast needs the state to hold that type or null. Null passes through into
                // the filter; any other type throws ClassCastException.
                warehouse = (WarehouseEntity) this.warehouseState.getValue();
                supplier = (Supplier) this.supplierState.getValue();
                document = (TypeDocumentEntity) this.documentTypeState.getValue();
                filter = new PurchaseFilter(supplier, document, warehouse);
                onSubmit.invoke(filter);
                return Unit.INSTANCE;
        }
    }

}
