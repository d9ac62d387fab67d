/*
 * Builds and fires the intent that opens CustomerActivity for choosing a customer. The intent
 * carries a flow code, an int array filter of the allowed document type ids, and whether the
 * generic customer is to be left out; the result returns through the supplied
 * ActivityResultLauncher.
 */
package app.ui.payment2;

import android.content.Context;
import android.content.Intent;

import com.dorsaren.makipos.app.ui.activity.CustomerActivity;
import com.dorsaren.makipos.data.entity.TypePersonEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;

public final class CustomerPickerLauncher implements Function0 {

    public final Context context;

    public final List typeDocuments;

    public final boolean showGenericCustomer;

    public final ActivityResultLauncher activityLauncher;

    public CustomerPickerLauncher(Context context, List typeDocuments, boolean showGenericCustomer, ActivityResultLauncher activityLauncher) {
        this.context = context;
        this.typeDocuments = typeDocuments;
        this.showGenericCustomer = showGenericCustomer;
        this.activityLauncher = activityLauncher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Intent intent = new Intent(this.context, (Class<?>) CustomerActivity.class);
        intent.putExtra("FLOW", 876);
        Iterable iterable = this.typeDocuments;
        // Sizes the list from the iterable's size when it is a collection, or 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Only each TypePersonEntity's id is kept, so an empty typeDocuments list gives an
            // empty TYPE_DOCUMENT_FILTER array.
            arrayList.add(Integer.valueOf(((TypePersonEntity) it.next()).getId()));
        }
        intent.putExtra("TYPE_DOCUMENT_FILTER", CollectionsKt.toIntArray(arrayList));
        // The extra is the negation of showGenericCustomer: passing true sends
        // OMIT_GENERIC_CUSTOMER as false.
        intent.putExtra("OMIT_GENERIC_CUSTOMER", !this.showGenericCustomer);
        this.activityLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
