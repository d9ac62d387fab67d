/*
 * Loads an inventory's detail rows from Realm in the background and publishes them as a LiveData
 * list of InventoryProductItem, newest first. loadDetails first reads the matching process's mode.
 * It then starts an asynchronous query whose ResultsListener (kind 0) turns each result set into
 * items and sets them on liveDetails. Every call returns the same LiveData, so observers keep
 * receiving updates after a reload.
 */
package app.inventory;

import io.realm.Sort;

import androidx.lifecycle.MutableLiveData;

import app.inventory.model.InventoryProductItem;

import com.dorsaren.makipos.data.model.InventoryProcess;
import com.dorsaren.makipos.data.model.InventoryProcessDetail;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public final class InventoryDetailsLoader {

    public final Realm realm;
    public final MutableLiveData<List<InventoryProductItem>> liveDetails;
    public RealmResults<InventoryProcessDetail> results;
    public InventoryProcess.InventoryMode mode = InventoryProcess.InventoryMode.REGISTER;


    public InventoryDetailsLoader(RealmConfiguration config) {
        this.liveDetails = new MutableLiveData<>();
        this.realm = Realm.getInstance(config);
    }

    public MutableLiveData<List<InventoryProductItem>> loadDetails(long idInventario) {
        // Detach the previous query's listeners so that only the inventory just requested feeds
        // liveDetails.
        if (results != null) {
            results.removeAllChangeListeners();
        }

        RealmQuery<InventoryProcess> pq;
        pq = realm.where(InventoryProcess.class);
        pq.equalTo("inventoryFatherId", idInventario);
        InventoryProcess process = pq.findFirst();
        // When no valid process matches, mode keeps its previous value, which is REGISTER on a
        // fresh loader.
        if (process != null && process.isValid()) {
            mode = process.getMode();
        }

        RealmQuery<InventoryProcessDetail> dq;
        dq = realm.where(InventoryProcessDetail.class);
        dq.equalTo("parent.inventoryFatherId", idInventario);
        dq.sort("timestamp", Sort.DESCENDING);
        // findAllAsync returns at once, and rows arrive later through the listener. The results
        // are kept in a field so the next call can detach them.
        results = dq.findAllAsync();
        results.addChangeListener(new ResultsListener(
                this, 0
        ));

        return liveDetails;
    }

}
