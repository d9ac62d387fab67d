/*
 * Action that snapshots the current filter selections into a SalesDocumentFilter and passes it to
 * onResult. It copies the three selection lists into plain ArrayLists and reads the search text,
 * date and customer from their MutableStates. It passes the two extra lists through as given.
 * Nothing is built or sent when onResult is null, and the action always returns Unit.
 */
package app.sales.filter;

import androidx.compose.runtime.MutableState;

import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.PaymentState;
import com.dorsaren.makipos.data.entity.SeriesDocument;
import com.dorsaren.makipos.data.entity.StateSales;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SalesFilterBuilder implements Function0 {
    public final Function1 onResult;
    public final SnapshotStateList seriesDocs;
    public final SnapshotStateList stateSalesList;
    public final SnapshotStateList paymentStateList;
    public final MutableState searchTextState;
    public final MutableState dateState;
    public final MutableState customerState;
    /**
     * Passed into the filter's last two slots as the same list objects, without copying.
     */
    public final List extraA;
    public final List extraB;

    public SalesFilterBuilder(Function1 onResult, SnapshotStateList seriesDocs, SnapshotStateList stateSalesList, SnapshotStateList paymentStateList, MutableState searchTextState, MutableState dateState, MutableState customerState, List extraA, List extraB) {
        this.onResult = onResult;
        this.seriesDocs = seriesDocs;
        this.stateSalesList = stateSalesList;
        this.paymentStateList = paymentStateList;
        this.searchTextState = searchTextState;
        this.dateState = dateState;
        this.customerState = customerState;
        this.extraA = extraA;
        this.extraB = extraB;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.onResult;
        if (function1 != null) {
            SnapshotStateList mutableSelectionSet = this.seriesDocs;
            // Each selected series is kept as the filter's document type, in selection order; an
            // empty selection gives an empty list.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mutableSelectionSet, 10));
            // Copying means later edits to the snapshot list leave an already delivered filter
            // unchanged. The capacity hint is the list's size, so the ArrayList does not need to
            // grow.
            ListIterator iterator = mutableSelectionSet.listIterator();
            while (iterator.hasNext()) {
                // The cast throws if the selection holds anything other than a SeriesDocument.
                arrayList.add((SeriesDocument) iterator.next());
            }
            SnapshotStateList mutableSelectionSet2 = this.stateSalesList;
            // State and payment state selections are kept in the same way.
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mutableSelectionSet2, 10));
            ListIterator iterator2 = mutableSelectionSet2.listIterator();
            while (iterator2.hasNext()) {
                arrayList2.add((StateSales) iterator2.next());
            }
            SnapshotStateList mutableSelectionSet3 = this.paymentStateList;
            ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mutableSelectionSet3, 10));
            ListIterator iterator3 = mutableSelectionSet3.listIterator();
            while (iterator3.hasNext()) {
                arrayList3.add((PaymentState) iterator3.next());
            }
            // The search text and date are passed exactly as read, null included.
            String s = (String) this.searchTextState.getValue();
            String initialDate = (String) this.dateState.getValue();
            CustomerEntity customer = (CustomerEntity) this.customerState.getValue();
            // Only the customer's id is kept, as a decimal string: id 42 gives "42", and no
            // customer gives null.
            String selectedSeries = customer != null ? Long.valueOf(customer.getId()).toString() : null;
            // The position of each argument decides which SalesDocumentFilter slot it fills, so
            // the order must match that constructor.
            function1.invoke(new SalesDocumentFilter(arrayList, arrayList2, arrayList3, s, initialDate, selectedSeries, this.extraA, this.extraB));
        }
        return Unit.INSTANCE;
    }
}
