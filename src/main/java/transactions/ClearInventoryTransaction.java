package transactions;

import com.dorsaren.makipos.data.model.ProdInvRealm;

import io.realm.Realm;

/**
 * Realm transaction of CreateInventoryActivity.onBackPressed: once every stored inventory line has
 * been copied into the session, all ProdInvRealm rows are deleted. kind is the number the screen
 * passes (7).
 */
public final class ClearInventoryTransaction implements Realm.Transaction {
    public final int kind;

    public ClearInventoryTransaction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Realm realm) {
        realm.delete(ProdInvRealm.class);
    }
}
