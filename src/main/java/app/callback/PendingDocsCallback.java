/*
 * Refreshes SaleManagerActivity's pending-document counters whenever the observed Realm results
 * change. It reads the activity through the SaleSyncManager, so a null activity turns every update
 * into a no-op. Kind 0 updates the count row, the header, the footer and a snackbar. Other kinds
 * update only the count text.
 */
package app.callback;

import android.view.View;
import android.widget.TextView;

import com.dorsaren.makipos.app.ui.activity.SaleManagerActivity;
import com.google.android.material.snackbar.Snackbar;

import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Locale;

public final class PendingDocsCallback implements RealmChangeListener {
    public final int kind;
    public final SaleSyncManager owner;

    public PendingDocsCallback(SaleSyncManager saleSyncManager, int i) {
        this.kind = i;
        this.owner = saleSyncManager;
    }

    @Override
    public final void onChange(Object obj) {
        SaleSyncManager saleSyncManager = this.owner;
        int i = this.kind;
        // The listener receives the changed RealmResults itself, so the size and emptiness used
        // below are those of the live collection.
        RealmResults realmResults = (RealmResults) obj;
        switch (i) {
            case 0:
                if (saleSyncManager.activity != null) {
                    RealmQuery realmQuery;
                    // where() starts a query inside these results, so the pending filter narrows
                    // the observed documents rather than the whole table.
                    realmQuery = realmResults.where();
                    SaleSyncManager.applyPendingFilter(realmQuery);
                    // z is true when findFirst() on the pending-filtered query returns non-null. It alone
                    // decides whether the header is shown.
                    boolean z = realmQuery.findFirst() != null;
                    SaleManagerActivity saleManagerActivity = saleSyncManager.activity;
                    int size = realmResults.size();
                    // The footer starts gone and is shown only when the results are empty.
                    int i2 = View.GONE;
                    ((View) saleManagerActivity.totalCountText.getParent()).setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                    saleManagerActivity.totalCountText.setText(String.format(Locale.getDefault(), "Doc. pendientes: %d", new Object[]{Integer.valueOf(size)}));
                    saleManagerActivity.headerView.setVisibility(true != z ? View.GONE : View.VISIBLE);
                    if (true == realmResults.isEmpty()) {
                        i2 = View.VISIBLE;
                    }
                    saleManagerActivity.footerView.setVisibility(i2);
                    // With empty results, findFirst() has nothing to return, so z is false.
                    // Emptiness alone therefore triggers the snackbar.
                    if (realmResults.isEmpty() && !z) {
                        saleManagerActivity.getClass();
                        String[] strArr = {"¡Todo esta bien!", "¡Todo va genial!", "¡No hay ningún problema!"};
                        // Math.random() is in [0, 1), so the product is in [0, 3) and the cast
                        // picks index 0, 1 or 2.
                        String str = strArr[(int) (Math.random() * 3.0d)];
                        Snackbar make = Snackbar.make(saleManagerActivity.emptyView, str, Snackbar.LENGTH_LONG);
                        View view = make.getView();
                        ((TextView) view.findViewById(2131363479)).setTextColor(saleManagerActivity.getResources().getColor(2131099795));
                        view.setBackgroundColor(saleManagerActivity.getColor(2131099766));
                        make.show();
                    }
                    break;
                }
                break;
            default:
                SaleManagerActivity saleManagerActivity2 = saleSyncManager.activity;
                if (saleManagerActivity2 != null) {
                    int size = realmResults.size();
                    // Unlike kind 0, this toggles the count text itself rather than its parent.
                    saleManagerActivity2.totalCountText.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                    saleManagerActivity2.totalCountText.setText(String.format(Locale.getDefault(), "Doc. pendientes: %d", new Object[]{Integer.valueOf(size)}));
                    break;
                }
                break;
        }
    }
}
