package app.callback;

import com.dorsaren.makipos.data.model.ProcessSaleDocument;

import io.realm.Realm;

/**
 * The clean-up SaleSyncManager.startRealmListener runs when the sales manager opens and on its
 * delete action: documents already sent (STATE_FINISH) are removed from the queue.
 */
public final class RealmListener implements Realm.Transaction {
    @Override
    public void execute(Realm realm) {
        realm.where(ProcessSaleDocument.class)
                .equalTo("stateId", ProcessSaleDocument.STATE_FINISH)
                .findAll()
                .deleteAllFromRealm();
    }
}
