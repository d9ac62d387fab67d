/*
 * Builds a paged, newest-first sales query and enqueues it with a kind-1 DocumentCallback, which
 * reports back through this same view field.
 */
package app.callback;

import app.api.ApiFactory;
import view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class DocumentPresenter {
    public Object view;

    public final void loadDocuments(long j, ArrayList arrayList, int i) {
        ArrayList arrayList2 = arrayList;
        HashMap<String, Object> hashMap = new HashMap<>();
        if (arrayList2 != null && !arrayList.isEmpty()) {
            // comma-separated document type ids without the trailing comma
            StringBuilder sb = new StringBuilder();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                sb.append((Integer) it.next());
                sb.append(",");
            }
            String sb2 = sb.toString();
            // Example: ids [1, 3] build "1,3," and the substring drops the last character to send
            // "1,3"; a null or empty list leaves the key out entirely.
            hashMap.put("typeDocumentIds", sb2.substring(0, sb2.length() - 1));
        }
        hashMap.put("sortDirection", "desc");
        hashMap.put("sortField", "created_at");
        hashMap.put("limit", 50);
        hashMap.put("page", Integer.valueOf(i));
        Object obj = view;
        if (obj != null) {
            ((BaseView) obj).showLoading();
        }
        // showLoading is called before enqueue, so the view gets it before any callback can run.
        ApiFactory.getSalesDateApi().getCustomerSales(j, hashMap).enqueue(new DocumentCallback(this, 1));
    }
}
