package app.callback;

import com.dorsaren.makipos.data.model.CustomerRealm;

import io.realm.RealmQuery;

/**
 * Transaction body passed to b0 by deleteLocalCustomer. It queries CustomerRealm on field id with
 * customerId.
 */
public final class CustomerDeleteTransaction implements io.realm.I_2 {
  public final long customerId;

  public CustomerDeleteTransaction(long customerId) {
    this.customerId = customerId;
  }

  @Override
  public final void f(io.realm.J_2 realm) {
    RealmQuery realm2 = realm.j0(CustomerRealm.class);
    realm2.i("id", customerId);
    io.realm.r0_2 all = realm2.j();
    if (all.t.l()) {
      all.D();
    }
  }
}
