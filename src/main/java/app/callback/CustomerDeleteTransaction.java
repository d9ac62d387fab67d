/*
 * Deletes every CustomerRealm result whose id equals customerId, inside a Realm transaction.
 * CustomerPresenter.deleteLocalCustomer runs it through executeTransaction, which commits it.
 */
package app.callback;

import com.dorsaren.makipos.data.model.CustomerRealm;

import io.realm.RealmQuery;

public final class CustomerDeleteTransaction implements io.realm.Realm.Transaction {
  public final long customerId;

  public CustomerDeleteTransaction(long customerId) {
    this.customerId = customerId;
  }

  @Override
  public final void execute(io.realm.Realm realm) {
    RealmQuery realm2 = realm.j0(CustomerRealm.class);
    realm2.equalTo("id", customerId);
    io.realm.RealmResults all = realm2.findAll();
    // An empty match just deletes nothing.
    if (all.isValid()) {
      all.deleteAllFromRealm();
    }
  }
}
